/*
 * Loads subscription-type content for either TV or non-TV cards from two injected clients,
 * querying first for the current locale and then without one when that yields nothing. The first
 * card of whichever collection is found goes through the converter use case to produce the result
 * list. Any exception along the way, including the locale lookup and an explicit no-content throw,
 * is caught and replaced by a fixed two-entry list.
 */
package com.beltera.subscriptiontypeselector.implementation.repository

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.SubscriptionTypeSelectorClientApi
import com.beltera.contentfulclient.clients.TvSubscriptionTypeSelectorClientApi
import com.beltera.extensions.log
import com.beltera.subscriptiontypeselector.api.model.ContentfulSubscriptionType
import com.beltera.subscriptiontypeselector.api.model.SubscriptionType
import com.beltera.subscriptiontypeselector.api.repository.ContentfulSubscriptionConverterUseCase
import com.beltera.subscriptiontypeselector.api.repository.ContentfulSubscriptionTypesApi
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class ContentfulSubscriptionTypesService @Inject constructor(
    private val tvSubscriptionTypeSelectorClientApi: TvSubscriptionTypeSelectorClientApi,
    private val subscriptionTypeSelectorClientApi: SubscriptionTypeSelectorClientApi,
    private val contentfulSubscriptionConverterUseCase: ContentfulSubscriptionConverterUseCase,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi
) : ContentfulSubscriptionTypesApi {

    /**
     * Delegates to the shared lookup with the TV client selected.
     */
    override suspend fun getContentfulSubscriptionTypesForTv(): List<ContentfulSubscriptionType> =
        getProperContentfulSubscriptionTypes(isTv = true)

    /**
     * Public so callers can pick the non-TV client by passing false; both branches share the same
     * retry, conversion and fallback rules.
     */
    suspend fun getProperContentfulSubscriptionTypes(isTv: Boolean): List<ContentfulSubscriptionType> {
        try {
            // The locale lookup sits inside the try, so a failure here also ends in the fixed
            // fallback list.
            val locale = contentfulFallbackLocaleApi.getContentfulLocale()

            // The fallback fetched on an empty flow is not emitted; an empty result is handled below.
            var subscriptionTypeCollection = if (isTv) {
                tvSubscriptionTypeSelectorClientApi.getTvSubscriptionCardsForLocale(locale = locale)
                    .onEmpty {
                        log("Specific locale $locale not found. Fetching fallback from Contentful...")
                        tvSubscriptionTypeSelectorClientApi.getTvSubscriptionCardsForLocale().firstOrNull()
                    }
                    .firstOrNull()
            } else {
                subscriptionTypeSelectorClientApi.getSubscriptionCardsForLocale(locale = locale)
                    .onEmpty {
                        log("Specific locale $locale not found. Fetching fallback from Contentful...")
                        subscriptionTypeSelectorClientApi.getSubscriptionCardsForLocale().firstOrNull()
                    }
                    .firstOrNull()
            }

            // Null means the locale query's flow ended without emitting, and empty means it
            // emitted an empty collection. For example, if the locale query emits an empty list,
            // the flow is not empty, so onEmpty never fires and this locale-less retry is the only
            // one that runs.
            if (subscriptionTypeCollection.isNullOrEmpty()) {
                log("Specific locale $locale not found. Fetching fallback from Contentful...")
                subscriptionTypeCollection = if (isTv) {
                    tvSubscriptionTypeSelectorClientApi.getTvSubscriptionCardsForLocale().firstOrNull()
                } else {
                    subscriptionTypeSelectorClientApi.getSubscriptionCardsForLocale().firstOrNull()
                }

                if (subscriptionTypeCollection.isNullOrEmpty()) {
                    // Caught by the handler below, so callers get the fallback list rather than
                    // this exception.
                    throw Exception("No matching content found.")
                }
            }

            log("Subscription card found in Contentful.")
            // Only the first card of the collection is converted; any further cards are ignored.
            return contentfulSubscriptionConverterUseCase(
                subscriptionCard = subscriptionTypeCollection.first()
            )
        } catch (e: Exception) {
            return getFallbackContentfulSubscriptionTypes()
        }
    }

    /**
     * Both entries leave their first two fields null and differ only in subscription type.
     */
    fun getFallbackContentfulSubscriptionTypes(): List<ContentfulSubscriptionType> =
        listOf(
            ContentfulSubscriptionType(
                null,
                null,
                SubscriptionType.DAZN
            ),
            ContentfulSubscriptionType(
                null,
                null,
                SubscriptionType.NFL
            )
        )
}
