/*
 * Declares a source of freemium paywall content for a locale and tag, delivered as a flow of
 * collections, with the locale defaulting to "en".
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.freemiumSports.MobileDaznFreemiumPaywall
import com.beltera.contentfulclient.models.utils.FreemiumContentfulTag
import kotlinx.coroutines.flow.Flow

interface DaznFreemiumSportsClientApi {

    fun getFreemiumPaywallDataForLocale(
        locale: String = "en",
        tag: FreemiumContentfulTag
    ): Flow<Collection<MobileDaznFreemiumPaywall>>
}
