/*
 * Declares a Flow of subscription cards for one locale, which defaults to "en" when omitted.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.subscription.SubscriptionCard

import kotlinx.coroutines.flow.Flow

interface SubscriptionTypeSelectorClientApi {

    fun getSubscriptionCardsForLocale(locale: String = "en"): Flow<Collection<SubscriptionCard>>
}
