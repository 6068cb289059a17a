/*
 * Suspending source of competitor banners, which may return null rather than a list.
 */
package com.beltera.common.domain

interface ContentfulCatalogueCompetitorBannersRepository {
    suspend fun getContentfulCatalogueCompetitorBanners(): List<CatalogueCompetitorBannerModel>?
}
