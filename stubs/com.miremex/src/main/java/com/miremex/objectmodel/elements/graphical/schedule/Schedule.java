/* Stands in for the MireMex IDE: a schedule of values over time, repeated, with exceptions. */
package com.miremex.objectmodel.elements.graphical.schedule;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class Schedule extends AbstractGraphicalElement {
    private RepresentationTypeEnum representationType = RepresentationTypeEnum.week;
    private RepresentationModeEnum representationMode = RepresentationModeEnum.intervals;
    private RepeatTimeIntervalEnum repeatTimeInterval = RepeatTimeIntervalEnum.week;
    private long repeatTime = 1;
    private TimeUnitsIntervalEnum timeUnitsInterval = TimeUnitsIntervalEnum.hour;
    private long snapTo;
    private boolean allDayExceptionMode;
    private List<Interval> intervals = new ArrayList<>();
    private List<Exception> exceptions = new ArrayList<>();

    public RepresentationTypeEnum getRepresentationType() { return representationType; }
    public void setRepresentationType(RepresentationTypeEnum representationType) { this.representationType = representationType; }
    public RepresentationModeEnum getRepresentationMode() { return representationMode; }
    public void setRepresentationMode(RepresentationModeEnum representationMode) { this.representationMode = representationMode; }
    /** The unit of the calendar repeat period. */
    public RepeatTimeIntervalEnum getRepeatTimeInterval() { return repeatTimeInterval; }
    public void setRepeatTimeInterval(RepeatTimeIntervalEnum repeatTimeInterval) { this.repeatTimeInterval = repeatTimeInterval; }
    /** The calendar repeat period in repeat time interval units. */
    public long getRepeatTime() { return repeatTime; }
    public void setRepeatTime(long repeatTime) { this.repeatTime = repeatTime; }
    /** The unit the interval times are shown in (time units representation). */
    public TimeUnitsIntervalEnum getTimeUnitsInterval() { return timeUnitsInterval; }
    public void setTimeUnitsInterval(TimeUnitsIntervalEnum timeUnitsInterval) { this.timeUnitsInterval = timeUnitsInterval; }
    /** The grid (millis) the editor snaps interval times to; a date (millis) in the calendar representation. */
    public long getSnapTo() { return snapTo; }
    public void setSnapTo(long snapTo) { this.snapTo = snapTo; }
    /** Whether the exceptions cover whole days. */
    public boolean isAllDayExceptionMode() { return allDayExceptionMode; }
    public void setAllDayExceptionMode(boolean allDayExceptionMode) { this.allDayExceptionMode = allDayExceptionMode; }
    /** Times in millis from the start of the repeat period (of the week in the week representation). */
    public List<Interval> getIntervals() { return intervals; }
    public void setIntervals(List<Interval> intervals) { this.intervals = intervals; }
    public List<Exception> getExceptions() { return exceptions; }
    public void setExceptions(List<Exception> exceptions) { this.exceptions = exceptions; }
}
