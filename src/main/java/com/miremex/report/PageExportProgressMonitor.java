/*
 * Reports JasperReports page export progress to an Eclipse progress monitor: the constructor
 * labels page 1, and each afterPageExport call adds one unit of work, advances the page and checks
 * for cancellation.
 */
package com.miremex.report;

import com.miremex.report.resources.ReportMessages;

import net.sf.jasperreports.engine.export.JRExportProgressMonitor;

import org.eclipse.core.runtime.IProgressMonitor;

class PageExportProgressMonitor implements JRExportProgressMonitor
{
    PageExportProgressMonitor(IProgressMonitor monitor, int totalPages)
    {
        this.monitor = monitor;
        this.totalPages = totalPages;
        
        updateSubTask();
    }
    
    public void afterPageExport()
    {
        monitor.worked(1);
        
        pageNumber++;
        
        // After the last page the counter passes totalPages, so with 3 pages the fourth value is
        // skipped and the label stays at 3 of 3.
        if (pageNumber <= totalPages)
            updateSubTask();
        
        // Cancellation is signalled to the exporter by interrupting the current thread
        if (monitor.isCanceled())
            Thread.currentThread().interrupt();
    }
    
    private void updateSubTask()
    {
        monitor.subTask(String.format(ReportMessages.exportingPageOf, pageNumber, totalPages));
    }
    
    private IProgressMonitor monitor;
    private int totalPages;
    /**
     * Starts at 1 because the label names the page being exported.
     */
    private int pageNumber = 1;
}
