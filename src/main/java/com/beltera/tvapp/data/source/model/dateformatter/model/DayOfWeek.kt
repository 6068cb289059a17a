/*
 * Days of the week, Monday first, each paired with a lowercase key in text.
 */
package com.beltera.tvapp.data.source.model.dateformatter.model

enum class DayOfWeek(val text: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday")
}
