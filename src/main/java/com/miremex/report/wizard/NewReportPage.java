/*
 * Wizard page that hosts a NewReportComposite and passes its getters through to the wizard. The
 * composite exists only after createControl, so every getter requires the page's control to have
 * been created first.
 */
package com.miremex.report.wizard;

import com.miremex.report.PageOrientationEnum;
import com.miremex.report.PageSizeEnum;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.resources.ReportMessages;

import java.io.File;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class NewReportPage extends WizardPage {

    private NewReportComposite reportComposite;
    private String javaPackageName;

    public NewReportPage(String javaPackageName) {
        // Internal page name passed to WizardPage; the user sees the title and description set
        // below.
        super("New Report Page");
        setTitle(ReportMessages.newReport);
        setDescription(ReportMessages.createNewReport);
        this.javaPackageName = javaPackageName;
    }

    public void createControl(Composite parent) {
        reportComposite = new NewReportComposite(parent, SWT.NONE, javaPackageName, this);
        setControl(reportComposite);
    }

    /**
     * Like the composite's method, this also creates the report's parent directories.
     */
    public File getReportPath() {
        return reportComposite.getReportPath();
    }

    public ReportFormatEnum getReportFormat() {
        return reportComposite.getReportFormat();
    }

    public PageOrientationEnum getPageOrientation() {
        return reportComposite.getPageOrientation();
    }

    public PageSizeEnum getPageSizeFormat() {
        return reportComposite.getPageSizeFormat();
    }

}
