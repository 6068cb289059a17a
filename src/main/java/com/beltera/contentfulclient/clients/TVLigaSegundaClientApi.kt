/*
 * Declares a Flow of paywall entries by locale and tag, sharing the SpecialEventPaywall model with
 * the special paywall client.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.SpecialEventPaywall

import kotlinx.coroutines.flow.Flow

interface TVLigaSegundaClientApi {
    fun getLigaSegundaPaywallDataForLocale(locale: String = "en", tag: String): Flow<Collection<SpecialEventPaywall>>
}
