/*
 * JANUARY has ordinal 0 and DECEMBER 11, one less than java.time.Month.getValue; reordering the
 * constants would shift those ordinals.
 */
package com.beltera.datetime.formatter.implementation.model

/**
 * Listed January first, in java.time.Month order; text is the month's part of its string key.
 */
enum class Month(val text: String) {
    JANUARY("january"),
    FEBRUARY("february"),
    MARCH("march"),
    APRIL("april"),
    MAY("may"),
    JUNE("june"),
    JULY("july"),
    AUGUST("august"),
    SEPTEMBER("september"),
    OCTOBER("october"),
    NOVEMBER("november"),
    DECEMBER("december")
}
