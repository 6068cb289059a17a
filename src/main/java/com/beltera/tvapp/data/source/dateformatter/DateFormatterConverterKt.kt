/*
 * Helpers that turn a LocalDateTime into an OffsetDateTime in the system zone and adjust formatter
 * locales.
 */
@file:JvmName("DateFormatterConverterKt")

package com.beltera.tvapp.data.source.dateformatter

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The zone is captured on first access, so later changes to the system zone are not seen.
 */
val defaultZone: ZoneId by lazy { ZoneId.systemDefault() }

fun LocalDateTime.toDateTime(zone: ZoneId? = null) = atZone(zone ?: defaultZone).toOffsetDateTime()

// Right-to-left locales are formatted in English
internal fun DateTimeFormatter.withLocale() = when (isRTL()) {
    true -> withLocale(Locale.ENGLISH)
    else -> this
}

private fun isRTL(): Boolean {
    return setOf("ar", "he", "fa", "iw").contains(Locale.getDefault().language)
}
