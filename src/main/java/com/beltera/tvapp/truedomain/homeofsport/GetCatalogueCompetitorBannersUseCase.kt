/*
 * Fetches catalogue competitor banners from the injected repository and returns them as a list.
 */
package com.beltera.tvapp.truedomain.homeofsport

import com.beltera.common.domain.CatalogueCompetitorBannerModel
import com.beltera.common.domain.ContentfulCatalogueCompetitorBannersRepository

import javax.inject.Inject

class GetCatalogueCompetitorBannersUseCase @Inject constructor(
    private val contentfulCatalogueCompetitorBannersRepository: ContentfulCatalogueCompetitorBannersRepository
) {
    /**
     * orEmpty turns a null repository result into an empty list, so callers never need a null
     * check.
     */
    suspend operator fun invoke(): List<CatalogueCompetitorBannerModel> =
        contentfulCatalogueCompetitorBannersRepository.getContentfulCatalogueCompetitorBanners().orEmpty()
}
