/*
 * Declares a Flow of OpenBrowsePaywall entries for a locale, defaulting to "en".
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.tv.OpenBrowsePaywall

import kotlinx.coroutines.flow.Flow

interface TvPaywallClientApi {

    fun getTVOpenBrowsePaywall(locale: String = "en"): Flow<Collection<OpenBrowsePaywall>>
}
