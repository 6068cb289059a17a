/*
 * Declares suspending lookups for the price-rise dialog content, one for mobile and one for TV.
 */
package com.beltera.pricerise.data.service

import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData

interface PriceRiseContentfulRepository {
    suspend fun getPriceRiseModel(): ContentfulPriceRiseUiData
    suspend fun getTvPriceRiseModel(): ContentfulPriceRiseUiData
}
