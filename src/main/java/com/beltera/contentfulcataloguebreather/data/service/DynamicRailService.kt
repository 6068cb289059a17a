/*
 * Builds the catalogue's dynamic rails. fetchDynamicRailModel checks the feature flag, then asks
 * the client for rails in the locale given by the fallback-locale API. If that yields nothing, it
 * asks again without a locale argument, then flattens the emitted collections into one list.
 * getCatalogueDynamicRails hands that list to the converter. Client errors are absorbed by
 * orEmptyRails, so a failing request behaves like an empty one and leads to the second request.
 */
package com.beltera.contentfulcataloguebreather.data.service

import com.beltera.contentfulcataloguebreather.data.api.DynamicRailsConverterApi
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRails
import com.beltera.contentfulcataloguebreather.domain.repository.ContentfulDynamicRailsRepository
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.DynamicRailsClientApi
import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRails
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.toList

class DynamicRailService @Inject constructor(
    private val dynamicRailsClient: DynamicRailsClientApi,
    private val dynamicRailsConverterApi: DynamicRailsConverterApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
) : ContentfulDynamicRailsRepository {
    override suspend fun getCatalogueDynamicRails(): List<CatalogueDynamicRails> {
        val response = fetchDynamicRailModel()
        return dynamicRailsConverterApi.convertToDynamicRailsAndReBreather(response)
    }

    suspend fun fetchDynamicRailModel(): List<DynamicCatalogueRails> {
        // When the feature is hidden, no locale or client call is made and the converter receives
        // an empty list.
        if (!featureAvailabilityApi.dynamicRailsAvailabilityApi.isFeatureVisible()) return listOf()
        val localeResponse = contentfulFallbackLocaleApi.getContentfulLocale()
        return dynamicRailsClient.getDynamicCatalogueRailsEntry(localeResponse)
            .orEmptyRails()
            // Fall back to the default locale if an existing, valid rail cannot be found
            .onEmpty { emitAll(dynamicRailsClient.getDynamicCatalogueRailsEntry().orEmptyRails()) }
            .flatMapConcat { it.asFlow() }
            .toList()
    }

    /**
     * The catch handler builds an empty flow but emits nothing from it, so any upstream exception
     * simply completes the flow.
     */
    fun Flow<Collection<DynamicCatalogueRails>>.orEmptyRails() = this.catch { emptyFlow<List<DynamicCatalogueRails>>() }
}
