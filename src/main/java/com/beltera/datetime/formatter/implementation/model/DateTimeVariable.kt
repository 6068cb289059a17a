/*
 * Lists the placeholder tokens a date template can contain; each entry's text is its own name
 * wrapped in %{ and }, so monthShort is %{monthShort}. LocaleDateFormatterService.getRealValue
 * maps every entry to a value, so a new entry needs a branch there.
 */
package com.beltera.datetime.formatter.implementation.model

enum class DateTimeVariable(
    val text: String
) {
    dayOfWeekLong("%{dayOfWeekLong}"),
    dayOfWeekLongPropercase("%{dayOfWeekLongPropercase}"),
    dayOfWeekLongUppercase("%{dayOfWeekLongUppercase}"),
    dayOfWeekShort("%{dayOfWeekShort}"),
    dayOfWeekShortPropercase("%{dayOfWeekShortPropercase}"),
    dayOfWeekShortUppercase("%{dayOfWeekShortUppercase}"),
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
    time("%{time}"),
    year("%{year}")
}
