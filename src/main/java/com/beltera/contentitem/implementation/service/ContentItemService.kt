/*
 * Fetches a content item from the backend, either raw as a TilePojo or converted into a Tile. Each
 * request first waits for the content locale. It then calls ContentItemBackendApi with the content
 * item endpoint, the locale's language and country, and the environment's platform. The Tile path
 * reuses the raw path, converts its result through TileConverterApi and only then applies error
 * handling.
 */
package com.beltera.contentitem.implementation.service

import com.beltera.contentitem.api.ContentItemApi
import com.beltera.contentitem.implementation.feed.ContentItemBackendApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

internal class ContentItemService @Inject constructor(
        private val contentItemBackendApi: ContentItemBackendApi,
        private val endpointProviderApi: EndpointProviderApi,
        private val tileConverterApi: TileConverterApi,
        private val errorHandlerApi: ErrorHandlerApi,
        private val errorMapper: ErrorMapper,
        private val localeApi: LocaleApi,
        private val environment: EnvironmentApi
) : ContentItemApi {

    /**
     * withErrorHandling comes after map, so it receives failures from both the backend fetch and
     * the tile conversion.
     */
    override fun getContentItem(id: String): Single<Tile> =
            getContentItemPojo(id = id)
                    .map { tileConverterApi.convertTile(it) }
                    .withErrorHandling(errorHandlerApi, errorMapper)

    /**
     * No withErrorHandling is applied here, so failures reach the caller unmapped by errorMapper.
     */
    override fun getContentItemPojo(id: String): Single<TilePojo> = localeApi.getContentLocaleAsync()
            .flatMap {
                contentItemBackendApi.getContentItem(
                        endpoint = serviceUrl,
                        id = id,
                        languageCode = it.language,
                        country = it.country,
                        platform = environment.platform
                )
            }

    /**
     * This value is looked up on every access, so each request uses whatever endpoint the provider
     * holds at that moment.
     */
    private val serviceUrl: Endpoint
        get() = endpointProviderApi[Endpoints.CONTENT_ITEM]
}
