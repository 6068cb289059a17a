/*
 * Wraps a fallback paywall fetch as a suspend function object that takes a FlowCollector, so an
 * instance can be invoked like a suspend lambda. Invoking it logs the missing locale, then
 * requests paywall data tagged DAZN_FREEMIUM_PAYWALL and suspends until the first value arrives or
 * the flow completes.
 */
package com.beltera.freemium.service

import com.beltera.contentfulclient.models.freemiumSports.MobileDaznFreemiumPaywall
import com.beltera.contentfulclient.models.utils.FreemiumContentfulTag
import com.beltera.extensions.log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class ContentfulDaznFreemiumSportsServiceGetDaznFreemiumSportsModelFetchedContentClosure2(
  private val locale: String,
  private val service: ContentfulDaznFreemiumSportsService
) : suspend (FlowCollector<Collection<MobileDaznFreemiumPaywall>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Collection<MobileDaznFreemiumPaywall>>) {
    // The stored locale appears only in this log message and is not passed to the request.
    log("Specific locale $locale not found. Fetching fallback from Contentful...")
    // Locale is left at its default so the fallback content is fetched
    service.contentfulClientApi.getFreemiumPaywallDataForLocale(
      tag = FreemiumContentfulTag.DAZN_FREEMIUM_PAYWALL,
    ).firstOrNull()
  }
}
