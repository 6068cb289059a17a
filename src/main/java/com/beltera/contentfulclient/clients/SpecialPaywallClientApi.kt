/*
 * Declares a source of special event paywall entries as a Flow; since tag has no default, a caller
 * who skips locale must name tag.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.SpecialEventPaywall

import kotlinx.coroutines.flow.Flow

interface SpecialPaywallClientApi {
    fun getSpecialPaywallDataForLocale(locale: String = "en", tag: String): Flow<Collection<SpecialEventPaywall>>
}
