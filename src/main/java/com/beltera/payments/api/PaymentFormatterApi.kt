/*
 * Formats dates and fills placeholders in translated strings chosen by TranslatedStringsKeys,
 * using an offer's billing details or a date; only the weekly-plan variant accepts a null date.
 */
package com.beltera.payments.api

import com.beltera.payments.api.model.Offer
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import java.time.OffsetDateTime

interface PaymentFormatterApi {
    fun formatDate(date: OffsetDateTime): String
    fun formatBillingPlaceholders(key: TranslatedStringsKeys, offer: Offer): String
    fun formatNextBillingDatePlaceholders(key: TranslatedStringsKeys, date: OffsetDateTime): String
    fun formatWeeklyPlanWithExpireDatePlaceholders(key: TranslatedStringsKeys, date: OffsetDateTime?): String
}
