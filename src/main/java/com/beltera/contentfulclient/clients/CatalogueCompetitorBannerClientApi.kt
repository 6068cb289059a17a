/*
 * Declares a client contract that streams catalogue competitor banners for a locale, with each
 * emission holding a whole collection.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.catalogue.CatalogueCompetitorBanner
import kotlinx.coroutines.flow.Flow

interface CatalogueCompetitorBannerClientApi {
    fun getCatalogueCompetitorBannersForLocale(locale: String = "en"): Flow<Collection<CatalogueCompetitorBanner>>
}
