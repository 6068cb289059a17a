/*
 * Builds two static int tables when the class loads, each indexed by an enum constant's ordinal
 * and holding that constant's case number. A caller takes constant.ordinal(), reads the matching
 * table, and switches on the result: 1 to 7 for days and 1 to 12 for months. Both tables are
 * filled once in the static block and never changed afterward by this class, so no setup call is
 * needed before reading them.
 */
package com.fentenex.transport;

import java.time.DayOfWeek;
import java.time.Month;

/**
 * Lookup tables that turn an enum constant's ordinal into a fixed case number, so a switch on the
 * day or month is keyed by that number and not by the ordinal itself.
 */
public class DataManagerSwitchMaps {
    /**
     * Sized from DayOfWeek.values() at load, so there is one slot per day constant present at run
     * time; for example, MONDAY has ordinal 0 and reads 2.
     */
    public static final int[] DAY_OF_WEEK_CASES = new int[DayOfWeek.values().length];
    /**
     * Declared final without an initializer, so the static block must assign it exactly once
     * before the class finishes loading.
     */
    public static final int[] MONTH_CASES;

    static {
        // Each entry sits in its own try so that a constant missing at run time leaves its slot at
        // zero without stopping the rest of the table from filling; zero matches no case.
        try {
            // Days are numbered with Sunday as 1 through Saturday as 7, unlike the enum order,
            // which starts at Monday.
            DAY_OF_WEEK_CASES[DayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DAY_OF_WEEK_CASES[DayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DAY_OF_WEEK_CASES[DayOfWeek.TUESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DAY_OF_WEEK_CASES[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DAY_OF_WEEK_CASES[DayOfWeek.THURSDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DAY_OF_WEEK_CASES[DayOfWeek.FRIDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // SATURDAY, ordinal 5, gets 7, and SUNDAY, ordinal 6, got 1, so the table reads
            // 2,3,4,5,6,7,1 in ordinal order.
            DAY_OF_WEEK_CASES[DayOfWeek.SATURDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Sized from the enum at run time, so an ordinal beyond the listed constants still indexes
        // safely and reads as zero.
        MONTH_CASES = new int[Month.values().length];
        try {
            // Months map to their calendar numbers, January 1 through December 12.
            MONTH_CASES[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH_CASES[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Month ordinals start with JANUARY at 0, so each month's case is its ordinal plus
            // one; DECEMBER, ordinal 11, reads 12.
            MONTH_CASES[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
