/*
 * Suspending use case that returns logo data for the given logo size.
 */
package com.beltera.pricerise.domain.usecase

import com.beltera.pricerise.domain.model.LogoData

interface SpoloPriceRiseUIDataUseCase {
    suspend operator fun invoke(logoSize: Int): List<LogoData>
}
