/*
 * Fills date templates by resolving DateTimeVariable placeholders for a given time, taking the
 * template either as raw text or as a translated string looked up by key. Both format overloads
 * pass the template and getRealValue as the resolver to the inherited getFormattedDate.
 * getRealValue switches on the variable and builds its text from DateVariant patterns, inherited
 * helpers or the device time formatter.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.formatter.implementation.model.DateFormat.DateVariant
import com.beltera.datetime.formatter.implementation.model.DateFormat.DateVariant.*
import com.beltera.datetime.formatter.implementation.model.DateTimeVariable
import com.beltera.datetime.formatter.implementation.model.DateTimeVariable.*
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class LocaleDateFormatterService @Inject constructor(
    private val api: TranslatedStringsResourceApi,
    private val deviceTimeFormatterProviderApi: DeviceTimeFormatterProviderApi,
    availabilityApi: FeatureAvailabilityApi,
    dateTimeApi: DateTimeApi,
    featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : DateFormatterService(api, availabilityApi, dateTimeApi, featurevisorFeatureVariablesApi) {

    override fun format(time: LocalDateTime?, text: String): String = getFormattedDate(time, text, ::getRealValue)

    /**
     * The key is turned into its translated text first, so the template comes from
     * TranslatedStringsResourceApi rather than from the caller.
     */
    override fun format(time: LocalDateTime?, key: TranslatedStringKey): String = getFormattedDate(time, api.getString(key), ::getRealValue)

    /**
     * The when has no else branch, so adding a DateTimeVariable entry without a case here fails to
     * compile. Only the Uppercase variants are changed after formatting; the Propercase and plain
     * variants return the formatter output unchanged.
     */
    private fun getRealValue(time: OffsetDateTime, variable: DateTimeVariable): String = when (variable) {
        dayOfWeekLong -> findDayOfWeek(time, LONG)
        dayOfWeekLongPropercase -> findDayOfWeek(time, LONG_PROPERCASE)
        // Upper-casing uses the default locale, so 'Tuesday' from pattern EEEE becomes 'TUESDAY'.
        dayOfWeekLongUppercase -> findDayOfWeek(time, LONG_UPPERCASE).uppercase(Locale.getDefault())
        dayOfWeekShort -> findDayOfWeek(time, SHORT)
        dayOfWeekShortPropercase -> findDayOfWeek(time, SHORT_PROPERCASE)
        dayOfWeekShortUppercase -> findDayOfWeek(time, SHORT_UPPERCASE).uppercase(Locale.getDefault())
        // LONG_LAST has the same EEEE pattern as LONG, so this gives the weekday of time itself.
        lastDayOfWeekLong -> findDayOfWeek(time, LONG_LAST)
        monthLong -> findMonth(time, LONG)
        monthLongPropercase -> findMonth(time, LONG_PROPERCASE)
        monthLongUppercase -> findMonth(time, LONG_UPPERCASE).uppercase(Locale.getDefault())
        monthShort -> findMonth(time, SHORT)
        monthShortPropercase -> findMonth(time, SHORT_PROPERCASE)
        monthShortUppercase -> findMonth(time, SHORT_UPPERCASE).uppercase(Locale.getDefault())
        monthNumber -> findMonthNumber(time)
        dayOfMonth -> findDayOfMonth(time)
        dayOfMonthOrdinal -> findDayOfMonthOrdinal(time)
        // Qualified because the parameter named time shadows the enum entry.
        DateTimeVariable.time -> findTime(time)
        year -> time.year.toString()
    }

    private fun findDayOfWeek(time: OffsetDateTime, variant: DateVariant) = time.format(DateTimeFormatter.ofPattern(variant.patternDay).withLocale())

    private fun findMonth(time: OffsetDateTime, variant: DateVariant) = time.format(DateTimeFormatter.ofPattern(variant.patternMonth).withLocale())

    /**
     * Hour style and layout come from the formatter the device provider returns, not from a
     * DateVariant pattern.
     */
    private fun findTime(time: OffsetDateTime): String = time.format(deviceTimeFormatterProviderApi.provide().withLocale())
}
