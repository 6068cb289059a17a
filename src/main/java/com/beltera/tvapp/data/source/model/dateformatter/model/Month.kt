/*
 * Months in calendar order, each with a lowercase key in text. Because January has ordinal 0,
 * ordinal plus one gives the month number.
 */
package com.beltera.tvapp.data.source.model.dateformatter.model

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
