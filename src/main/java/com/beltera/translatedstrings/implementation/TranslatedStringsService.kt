/*
 * Loads translated strings from the network feed and falls back to the offline cache when that
 * request fails. Every response, from either source, goes through one pipeline: it is saved to the
 * cache, error-handled, stripped of placeholder values and converted to ResourceStrings. On
 * success it is also published to the resource service and to the startup links.
 * getCachedTranslatedStrings runs the same pipeline but starts from the cache instead of the
 * network.
 */
package com.beltera.translatedstrings.implementation

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.scheduler.withErrorHandling
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.translatedstrings.api.TranslatedStringsApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.TranslatedStringsServiceFeedApi
import com.beltera.translatedstrings.api.model.ResourceStrings
import com.beltera.translatedstrings.api.model.TranslatedStringsResponse
import com.beltera.translatedstrings.implementation.converter.TranslatedStringsConverter
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TranslatedStringsService @Inject constructor(
    private val converter: TranslatedStringsConverter,
    private val translatedStringsServiceFeed: TranslatedStringsServiceFeedApi,
    private val resourceService: TranslatedStringsResourceApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val startUpLinksApi: StartUpLinksApi,
    @DefaultMapper private val errorMapper: ErrorMapper,
    private val offlineCacheApi: OfflineCacheApi,
) : TranslatedStringsApi {
    /**
     * Values listed here are placeholders; an entry is dropped only when its value equals one of
     * them exactly.
     */
    private val translationsToRemoveFromStringsMap = listOf("-empty-")

    override fun getTranslatedStrings(
        endpoint: Endpoint,
        languageCode: String,
        region: String,
        platform: String,
    ): Single<ResourceStrings> {
        // If the cache also fails, the original network error is re-emitted, so callers see why
        // the online request failed rather than the cache error.
        val fromNetwork = translatedStringsServiceFeed
            .getTranslatedStrings(endpoint, languageCode, region, platform)
            .onErrorResumeNext { onlineRequestError ->
                getOfflineResponse()
                    .onErrorResumeNext {
                        Single.error(onlineRequestError)
                    }
            }
        return getTranslatedStringsFromSource(fromNetwork)
    }

    /**
     * Each step runs only on success and in this order. Because saving happens before
     * withErrorHandling, save failures also go through the error mapper. The filter sees whatever
     * the save emits, and publishing happens last, once per successful subscription.
     */
    private fun getTranslatedStringsFromSource(translatedStringsSource: Single<TranslatedStringsResponse>): Single<ResourceStrings> =
        translatedStringsSource.flatMap { offlineCacheApi.save(it) }
            .withErrorHandling(errorHandlerApi, errorMapper)
            .map { filterOutInvalidStringKeys(it) }
            .map { converter.convertResourceStringsConverter(it) }
            .map { setResourceStrings(it); it }

    /**
     * A cached response is saved to the cache again and republished, exactly like a network one.
     */
    override fun getCachedTranslatedStrings(): Single<ResourceStrings> {
        return getTranslatedStringsFromSource(getOfflineResponse())
    }

    private fun getOfflineResponse(): Single<TranslatedStringsResponse> = offlineCacheApi.loadTranslatedStringsResponse()

    /**
     * Example: entries a→"-empty-" and b→"Hi" leave only b→"Hi"; the rest of the response is
     * copied unchanged.
     */
    private fun filterOutInvalidStringKeys(response: TranslatedStringsResponse) =
        response.copy(translatedStrings = response.translatedStrings
            .filter { translationsToRemoveFromStringsMap.contains(it.value).not() })

    /**
     * The resource strings are set before the links, and both come from the same converted object.
     */
    private fun setResourceStrings(resourceStrings: ResourceStrings) {
        resourceService.setResourceStrings(resourceStrings)
        startUpLinksApi.setLinks(resourceStrings.links)
    }
}
