/* Stands in for the MireMex IDE: formats and regroups schedule times. */
package com.miremex.objectmodel.elements.graphical.schedule;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ScheduleUtils {
    public static final DateFormat MDY_FORMATTER = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static final long DAY = TimeUnitsIntervalEnum.day.getMillis();

    private ScheduleUtils() {
    }

    public static double getValueInUnits(long millis, TimeUnitsIntervalEnum units) {
        return (double) millis / units.getMillis();
    }

    /** A time in a calendar repeat period: "HH:mm", with the day ("Day 3, 08:00") when the period is longer than a day. */
    public static String getTimeString(long millis, RepeatTimeIntervalEnum interval, int repeatTime) {
        String time = getTimeOfDayString(millis % DAY);
        return interval.getMillis() * repeatTime <= DAY ? time : "Day " + (millis / DAY + 1) + ", " + time;
    }

    public static String getExceptionTimeString(long millis) {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US).format(new Date(millis));
    }

    public static String getExceptionShortTimeString(long millis) {
        return MDY_FORMATTER.format(new Date(millis));
    }

    /** The short names of the days of the week, Monday first. */
    public static String[] getShortWeekdays() {
        String[] names = new DateFormatSymbols(Locale.US).getShortWeekdays(); // 1 = Sunday ... 7 = Saturday
        String[] weekdays = new String[7];
        for (int i = 0; i < 7; i++) {
            weekdays[i] = names[(i + 1) % 7 + 1];
        }
        return weekdays;
    }

    /** Splits the week intervals into days and groups the pieces with the same times and value. */
    public static List<WeekSlice> intervalsToWeekSlices(Schedule schedule) {
        Map<List<Object>, WeekSlice> slices = new LinkedHashMap<>();
        for (Interval interval : schedule.getIntervals()) {
            for (long from = interval.getStart(); from < interval.getEnd(); from = (from / DAY + 1) * DAY) {
                long day = from / DAY;
                long start = from - day * DAY;
                long end = Math.min(interval.getEnd(), (day + 1) * DAY) - day * DAY;
                slices.computeIfAbsent(Arrays.asList(start, end, interval.getValue()), key -> new WeekSlice(start, end, interval.getValue()))
                        .addDay((int) (day % 7));
            }
        }
        return new ArrayList<>(slices.values());
    }

    static String getTimeOfDayString(long millis) {
        return String.format("%02d:%02d", millis / 3_600_000L, millis / 60_000L % 60);
    }
}
