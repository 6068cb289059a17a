/*
 * Helpers that make date formatters fall back to English when the default locale is Arabic, Hebrew
 * or Persian.
 */
package com.beltera.datetime.formatter.implementation

import java.time.format.DateTimeFormatter
import java.util.Locale

internal fun DateTimeFormatter.withLocale() = if (isLocaleRTL()) this.withLocale(Locale.ENGLISH) else this

internal fun isLocaleRTL() = Locale.getDefault().language.let { it == "ar" || it == "he" || it == "fa" || it == "iw" }
