/*
 * Order matters: MONDAY has ordinal 0 and SUNDAY 6, while java.time.DayOfWeek.getValue gives them
 * 1 and 7.
 */
package com.beltera.datetime.formatter.implementation.model

/**
 * Listed Monday first, in java.time.DayOfWeek order; text is the day's part of its string key.
 */
enum class DayOfWeek(val text: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday")
}
