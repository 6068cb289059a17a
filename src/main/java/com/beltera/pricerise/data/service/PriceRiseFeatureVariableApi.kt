/*
 * Contract for reading the price-rise feature variable as a plain string.
 */
package com.beltera.pricerise.data.service

interface PriceRiseFeatureVariableApi {
    fun getPriceRiseFeatureVariable(): String
}
