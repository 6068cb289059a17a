/*
 * Lists placeholder tokens for date and time templates, where each constant's text is its own name
 * wrapped in %{ and }, so dayOfWeekLong carries "%{dayOfWeekLong}".
 */
package com.beltera.tvapp.data.source.model.dateformatter.model

/**
 * Constants keep lower-case names, so name returns the same word that sits inside the token.
 */
enum class DateTimeVariable(val text: String) {
    dayOfWeekLong("%{dayOfWeekLong}"),
    dayOfWeekLongPropercase("%{dayOfWeekLongPropercase}"),
    dayOfWeekLongUppercase("%{dayOfWeekLongUppercase}"),
    dayOfWeekShort("%{dayOfWeekShort}"),
    dayOfWeekShortPropercase("%{dayOfWeekShortPropercase}"),
    dayOfWeekShortUppercase("%{dayOfWeekShortUppercase}"),
    /**
     * Only the long day-of-week form has a last variant, in step with LONG_LAST being the only
     * last entry in DateFormat.DateVariant.
     */
    lastDayOfWeekLong("%{lastDayOfWeekLong}"),
    monthLong("%{monthLong}"),
    monthLongPropercase("%{monthLongPropercase}"),
    monthLongUppercase("%{monthLongUppercase}"),
    monthShort("%{monthShort}"),
    monthShortPropercase("%{monthShortPropercase}"),
    monthShortUppercase("%{monthShortUppercase}"),
    monthNumber("%{monthNumber}"),
    dayOfMonth("%{dayOfMonth}"),
    dayOfMonthOrdinal("%{dayOfMonthOrdinal}"),
    /**
     * The only token with no long, short or case form.
     */
    time("%{time}");
}
