/*
 * Declares a Flow of subscription cards for one locale, using the same SubscriptionCard model as
 * the non-TV selector.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.subscription.SubscriptionCard

import kotlinx.coroutines.flow.Flow

interface TvSubscriptionTypeSelectorClientApi {

    fun getTvSubscriptionCardsForLocale(locale: String = "en"): Flow<Collection<SubscriptionCard>>
}
