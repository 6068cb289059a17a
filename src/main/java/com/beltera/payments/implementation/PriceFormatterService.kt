/*
 * Formats a price as a currency string in the default locale, with the symbol from the given
 * currency code and at most two fraction digits.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PriceFormatterApi
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

class PriceFormatterService @Inject constructor() : PriceFormatterApi {
    override fun format(price: Float, currencyCode: String): String {
        val currencyInstance = try {
            // An unknown or malformed code makes getInstance throw; the method then returns an
            // empty string instead of propagating.
            Currency.getInstance(currencyCode)
        } catch (e: Exception) {
            return ""
        }
        val format = NumberFormat.getCurrencyInstance()
            .apply {
                currency = currencyInstance
                maximumFractionDigits = 2
            }
        return format.format(price)
    }

    companion object
}
