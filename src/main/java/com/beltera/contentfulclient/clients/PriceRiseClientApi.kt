/*
 * Declares two sources of price rise content for a locale, a general one and a TV one, both
 * defaulting to "en".
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.priceRaise.MobileDaznPriceRise
import kotlinx.coroutines.flow.Flow

interface PriceRiseClientApi {
    fun getPriceRiseDataForLocale(locale: String = "en"): Flow<Collection<MobileDaznPriceRise>>

    fun getTvPriceRiseDataForLocale(locale: String = "en"): Flow<Collection<MobileDaznPriceRise>>
}
