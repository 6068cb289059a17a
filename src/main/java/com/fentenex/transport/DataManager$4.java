package com.fentenex.transport;

import java.time.DayOfWeek;
import java.time.Month;

/**
 * Lookup tables that turn an enum constant's ordinal into a fixed case number, so a switch on the
 * day or month is keyed by that number and not by the ordinal itself.
 */
public class DataManager$4 {
    public static final int[] $SwitchMap$java$time$DayOfWeek = new int[DayOfWeek.values().length];
    public static final int[] $SwitchMap$java$time$Month;

    static {
        // Each entry sits in its own try so that a constant missing at run time leaves its slot at
        // zero without stopping the rest of the table from filling; zero matches no case.
        try {
            // Days are numbered with Sunday as 1 through Saturday as 7, unlike the enum order,
            // which starts at Monday.
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.TUESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.THURSDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.FRIDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SATURDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Sized from the enum at run time, so an ordinal beyond the listed constants still indexes
        // safely and reads as zero.
        $SwitchMap$java$time$Month = new int[Month.values().length];
        try {
            // Months map to their calendar numbers, January 1 through December 12.
            $SwitchMap$java$time$Month[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$time$Month[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
