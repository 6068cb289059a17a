/*
 * Same shape as the Liga Segunda client: a Flow of SpecialEventPaywall entries by locale and tag.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.SpecialEventPaywall

import kotlinx.coroutines.flow.Flow

interface TVPgaClientApi {
    fun getPgaPaywallDataForLocale(locale: String = "en", tag: String): Flow<Collection<SpecialEventPaywall>>
}
