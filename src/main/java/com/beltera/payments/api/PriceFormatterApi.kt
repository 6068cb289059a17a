package com.beltera.payments.api

/**
 * Turns a raw price and currency code into display text.
 */
interface PriceFormatterApi {

    /**
     * This function formats a price from the given parameters.
     *
     * @return Formatted price.
     */
    fun format(price: Float, currencyCode: String): String
}
