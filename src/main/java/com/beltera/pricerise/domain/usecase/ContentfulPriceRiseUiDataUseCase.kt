/*
 * Suspending use case that returns ContentfulPriceRiseUiData, or null.
 */
package com.beltera.pricerise.domain.usecase

import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData

interface ContentfulPriceRiseUiDataUseCase {
    suspend operator fun invoke(): ContentfulPriceRiseUiData?
}
