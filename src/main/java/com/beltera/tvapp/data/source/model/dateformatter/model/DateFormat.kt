/*
 * Pairs each named date variant with the day-of-week and month patterns it formats with, while
 * text holds its string label.
 */
package com.beltera.tvapp.data.source.model.dateformatter.model

object DateFormat {
    /**
     * Long variants share EEEE and MMMM and short ones share E and MMM, so these patterns alone
     * don't tell plain, last, proper-case and uppercase apart.
     */
    enum class DateVariant(val text: String, val patternDay: String, val patternMonth: String) {
        LONG("Long", FORMAT_DAY_LONG, FORMAT_MONTH_LONG),
        LONG_LAST("LongLast",  FORMAT_DAY_LONG, FORMAT_MONTH_LONG),
        LONG_PROPERCASE("LongPropercase", FORMAT_DAY_LONG, FORMAT_MONTH_LONG),
        LONG_UPPERCASE("LongUppercase",  FORMAT_DAY_LONG, FORMAT_MONTH_LONG),
        SHORT("Short",  FORMAT_DAY_SHORT, FORMAT_MONTH_SHORT),
        SHORT_PROPERCASE("ShortPropercase",  FORMAT_DAY_SHORT, FORMAT_MONTH_SHORT),
        SHORT_UPPERCASE("ShortUppercase", FORMAT_DAY_SHORT, FORMAT_MONTH_SHORT)
    }

    /**
     * Standard date pattern letters: E gives an abbreviated day such as Mon, EEEE gives Monday,
     * MMM gives Jan and MMMM gives January.
     */
    const val FORMAT_DAY_SHORT = "E"
    const val FORMAT_DAY_LONG = "EEEE"
    const val FORMAT_MONTH_SHORT = "MMM"
    const val FORMAT_MONTH_LONG = "MMMM"
}
