/*
 * Holds the DateTimeFormatter patterns for each date variant: long variants give full names (EEEE
 * and MMMM, for example 'Tuesday' and 'March') and short ones give abbreviations (E and MMM, for
 * example 'Tue' and 'Mar'). Case changes happen in the formatter service, not in these patterns.
 */
package com.beltera.datetime.formatter.implementation.model

class DateFormat {

    enum class DateVariant(
        val text: String,
        val patternDay: String,
        val patternMonth: String
    ) {
        LONG("Long", "EEEE", "MMMM"),
        LONG_LAST("LongLast", "EEEE", "MMMM"),
        LONG_PROPERCASE("LongPropercase", "EEEE", "MMMM"),
        LONG_UPPERCASE("LongUppercase", "EEEE", "MMMM"),
        SHORT("Short", "E", "MMM"),
        SHORT_PROPERCASE("ShortPropercase", "E", "MMM"),
        SHORT_UPPERCASE("ShortUppercase", "E", "MMM");
    }
}
