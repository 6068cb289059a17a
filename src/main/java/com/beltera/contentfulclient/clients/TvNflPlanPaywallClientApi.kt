/*
 * Declares a Flow of NflPlanPaywall entries for a locale, defaulting to "en".
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.tv.NflPlanPaywall

import kotlinx.coroutines.flow.Flow

interface TvNflPlanPaywallClientApi {

    fun getTVNflPlanPaywall(locale: String = "en"): Flow<Collection<NflPlanPaywall>>
}
