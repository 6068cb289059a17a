/*
 * Exposes the price-rise feature variant as a suspending use case that hands each call straight to
 * the feature-variable API, unchanged.
 */
package com.beltera.pricerise.data.usecase

import com.beltera.pricerise.data.service.PriceRiseFeatureVariableApi
import com.beltera.pricerise.domain.usecase.PriceRiseFeatureVariantUseCase

import javax.inject.Inject

class GetPriceRiseVariantUseCase @Inject constructor(
    private val priseRiseFeatureVariableApi: PriceRiseFeatureVariableApi
): PriceRiseFeatureVariantUseCase {

    override suspend operator fun invoke() = priseRiseFeatureVariableApi.getPriceRiseFeatureVariable()
}
