/*
 * Fetches price-rise logo data for a requested size by passing that size straight to the
 * repository on every call.
 */
package com.beltera.pricerise.data.usecase

import com.beltera.pricerise.data.service.SpoloRespository
import com.beltera.pricerise.domain.model.LogoData
import com.beltera.pricerise.domain.usecase.SpoloPriceRiseUIDataUseCase

import javax.inject.Inject

class GetSpoloPriceRiseUIData @Inject constructor(
    private val spoloRespository: SpoloRespository
): SpoloPriceRiseUIDataUseCase {
    override suspend operator fun invoke(logoSize: Int) = spoloRespository.getSpoloData(logoSize)
}
