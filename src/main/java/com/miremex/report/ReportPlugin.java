/*
 * Holds a static reference to the running plugin for getDefault, set on construction and on start
 * and cleared on stop.
 */
package com.miremex.report;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ReportPlugin extends AbstractUIPlugin
{
    public static final String PLUGIN_ID = "com.miremex.report";
    
    public ReportPlugin()
    {
        instance = this;
    }
    
    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        instance = this;
    }
    
    @Override
    public void stop(BundleContext context) throws Exception
    {
        // Cleared before super.stop so that getDefault returns null once stopping begins.
        instance = null;
        super.stop(context);
    }
    
    public static ReportPlugin getDefault()
    {
        return instance;
    }
    
    private static ReportPlugin instance;
}
