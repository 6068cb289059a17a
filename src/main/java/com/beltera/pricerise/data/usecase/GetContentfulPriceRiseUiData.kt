/*
 * Picks which price-rise content model to load from the repository: the TV model when the
 * environment reports a TV device, otherwise the default model.
 */
package com.beltera.pricerise.data.usecase

import com.beltera.environment.api.EnvironmentApi
import com.beltera.pricerise.data.service.PriceRiseContentfulRepository
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.domain.usecase.ContentfulPriceRiseUiDataUseCase

import javax.inject.Inject

class GetContentfulPriceRiseUiData @Inject constructor(
    private val priceRiseContentfulRepository: PriceRiseContentfulRepository,
    private val environmentApi: EnvironmentApi
): ContentfulPriceRiseUiDataUseCase {

        /**
         * The device check runs on every call, so the branch follows the environment at that
         * moment; the return type is inferred from both repository calls.
         */
        override suspend operator fun invoke() = if (environmentApi.isTv()) {
        priceRiseContentfulRepository.getTvPriceRiseModel()
    } else {
        priceRiseContentfulRepository.getPriceRiseModel()
    }
}
