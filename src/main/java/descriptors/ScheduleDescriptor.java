/*
 * Describes a schedule element through six JasperReports bean data sources: week intervals and
 * week interval times, plain intervals and interval times, exception days and exceptions. Each
 * starts null and is filled by its own setter; none depends on another, so the setters can be
 * called in any order.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Schedule
 */
public class ScheduleDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource weekIntervals;
    private JRBeanCollectionDataSource weekIntervalTimes;
    /**
     * Intervals and intervalTimes are separate collections, so a report reads each one
     * independently of the other.
     */
    private JRBeanCollectionDataSource intervals;
    private JRBeanCollectionDataSource intervalTimes;
    /**
     * Exception days and exceptions are likewise separate sources; nothing here links or orders
     * their rows.
     */
    private JRBeanCollectionDataSource exceptionDays;
    private JRBeanCollectionDataSource exceptions;

    public JRBeanCollectionDataSource getWeekIntervals() {
        return weekIntervals;
    }

    public void setWeekIntervals(JRBeanCollectionDataSource weekIntervals) {
        this.weekIntervals = weekIntervals;
    }

    public JRBeanCollectionDataSource getWeekIntervalTimes() {
        return weekIntervalTimes;
    }

    public void setWeekIntervalTimes(JRBeanCollectionDataSource weekIntervalTimes) {
        this.weekIntervalTimes = weekIntervalTimes;
    }

    public JRBeanCollectionDataSource getIntervals() {
        return intervals;
    }

    public void setIntervals(JRBeanCollectionDataSource intervals) {
        this.intervals = intervals;
    }

    public JRBeanCollectionDataSource getIntervalTimes() {
        return intervalTimes;
    }

    public void setIntervalTimes(JRBeanCollectionDataSource intervalTimes) {
        this.intervalTimes = intervalTimes;
    }

    public JRBeanCollectionDataSource getExceptionDays() {
        return exceptionDays;
    }

    public void setExceptionDays(JRBeanCollectionDataSource exceptionDays) {
        this.exceptionDays = exceptionDays;
    }

    public JRBeanCollectionDataSource getExceptions() {
        return exceptions;
    }

    public void setExceptions(JRBeanCollectionDataSource exceptions) {
        this.exceptions = exceptions;
    }
}
