/*
 * Fetches catalogue competitor banners from Contentful once and keeps the converted list in
 * memory, so later calls return it without a request. The locale from the fallback-locale API is
 * tried first. If that flow completes without emitting, the locale-less request is used instead. A
 * thrown error or no result becomes an empty list, which is still converted and stored.
 */
package com.beltera.homeofsport.data.service

import com.beltera.common.domain.CatalogueCompetitorBannerModel
import com.beltera.common.domain.ContentfulCatalogueCompetitorBannersRepository
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.CatalogueCompetitorBannerClientApi
import com.beltera.contentfulclient.models.catalogue.CatalogueCompetitorBanner
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

class ContentfulCatalogueCompetitorBannersRemoteRepository @Inject constructor(
    private val catalogueCompetitorBannerClientApi: CatalogueCompetitorBannerClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val contentfulCatalogueCompetitorBannerConverter: ContentfulCatalogueCompetitorBannerConverter
) : ContentfulCatalogueCompetitorBannersRepository {
    /**
     * Null only until the first fetch finishes. An empty list counts as fetched, so `?:` never
     * triggers a refetch.
     */
    private var fetchedBanners: List<CatalogueCompetitorBannerModel>? = null

    override suspend fun getContentfulCatalogueCompetitorBanners(): List<CatalogueCompetitorBannerModel> = fetchedBanners ?: fetchItems()

    private suspend fun fetchItems(): List<CatalogueCompetitorBannerModel> {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()
        val fetchedItems = runCatching {
            // Only the first emitted value is used. `onEmpty` switches to the no-locale call only
            // when the localized flow emits nothing.
            catalogueCompetitorBannerClientApi.getCatalogueCompetitorBannersForLocale(contentfulLocale)
                .onEmpty { emitAll(catalogueCompetitorBannerClientApi.getCatalogueCompetitorBannersForLocale()) }
                .firstOrNull()
        }.getOrNull()
            ?.toList()
            ?: emptyList<CatalogueCompetitorBanner>()

        // The list is stored here, so it is stored only after conversion finishes.
        return contentfulCatalogueCompetitorBannerConverter.convert(fetchedItems).also { fetchedBanners = it }
    }
}
