/*
 * Fills placeholders in translated strings with an offer's billing rate and with formatted dates.
 * Dates go through formatDate, which uses a translated pattern and falls back to dd.MM.yyyy.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PaymentFormatterApi
import com.beltera.payments.api.model.Offer
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

class PaymentFormatterService @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) : PaymentFormatterApi {

    override fun formatBillingPlaceholders(key: TranslatedStringsKeys, offer: Offer): String {
        val amount = offer.billingRate
        val date = formatDate(offer.billingDate)

        // The same amount fills all three amount placeholders and the same date fills all three
        // date placeholders. Placeholders missing from the translated string leave it unchanged.
        return translatedStringsResourceApi.getString(key)
            .replace("%{billingRate}", amount)
            .replace("%{monthlyAmountWithCurrency}", amount)
            .replace("%{annualAmountWithCurrency}", amount)
            .replace("%{billingCycleDate}", date)
            .replace("%{billingDate}", date)
            .replace("%{upcomingBillingDate}", date)
    }

    override fun formatNextBillingDatePlaceholders(
        key: TranslatedStringsKeys,
        date: OffsetDateTime
    ): String {
        val formattedDate = formatDate(date)

        // Renewal and expiry placeholders are filled here as well, all with the same formatted
        // date.
        return translatedStringsResourceApi.getString(key)
            .replace("%{billingCycleDate}", formattedDate)
            .replace("%{billingDate}", formattedDate)
            .replace("%{upcomingBillingDate}", formattedDate)
            .replace("%{renewalDate}", formattedDate)
            .replace("%{expiryDate}", formattedDate)
    }

    override fun formatWeeklyPlanWithExpireDatePlaceholders(
        key: TranslatedStringsKeys,
        time: OffsetDateTime?
    ): String {
        // This path ignores the translated pattern and uses the locale's short date style. A null
        // time replaces the placeholder with nothing.
        val expireDate = time?.let {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(it)
        } ?: ""
        return translatedStringsResourceApi.getString(key)
            .replace("%{expiryDate}", expireDate)
    }

    override fun formatDate(date: OffsetDateTime): String =
        try {
            createFormatter(translatedStringsResourceApi.getString(TranslatedStringsKeys.signup_dateFormat_android))
                .format(date)
        } catch (e: Exception) {
            createFormatter(DEFAULT_DATE_FORMAT).format(date)
        }

    private fun createFormatter(pattern: String) =
        DateTimeFormatter.ofPattern(if (pattern.isBlank()) DEFAULT_DATE_FORMAT else pattern)

    private companion object {
        const val DEFAULT_DATE_FORMAT = "dd.MM.yyyy"
    }
}
