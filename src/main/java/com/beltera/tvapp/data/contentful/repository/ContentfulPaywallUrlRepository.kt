/*
 * Builds the logo and background URLs for a TV paywall of a given type from Contentful open-browse
 * paywall entries. It fetches for the resolved locale and falls back to a locale-less fetch when
 * that result is missing or empty, or when the request fails. It then picks the background set
 * whose type matches the requested PaywallType value.
 */
package com.beltera.tvapp.data.contentful.repository

import com.beltera.analytics.api.SilentLogger
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.TvPaywallClientApi
import com.beltera.contentfulclient.models.tv.OpenBrowsePaywall
import com.beltera.contentfulclient.models.utils.ContentfulImageFormat
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.contentfulclient.models.utils.getUrlForImageWithFormat
import com.beltera.extensions.log
import com.beltera.tvapp.truedomain.paywall.model.PaywallType
import com.beltera.tvapp.truedomain.paywall.model.PaywallUrlDataModel
import com.beltera.tvapp.truedomain.paywall.repository.PaywallUrlRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class ContentfulPaywallUrlRepository @Inject constructor(
    private val contentfulClientApi: TvPaywallClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val silentLogger: SilentLogger,
) : PaywallUrlRepository {

    override suspend fun getPaywallModel(type: PaywallType): PaywallUrlDataModel {

        val locale = contentfulFallbackLocaleApi.getContentfulLocale()

        // A failure of the locale-specific fetch is logged silently and becomes null, so it leads
        // to the fallback instead of propagating.
        val openBrowsePaywall: Collection<OpenBrowsePaywall>? = runCatching {
            contentfulClientApi.getTVOpenBrowsePaywall(locale)
                .onEmpty {
                    log("Specific locale $locale not found. Fetching fallback from Contentful...")
                    contentfulClientApi.getTVOpenBrowsePaywall().firstOrNull()
                }
                .firstOrNull()
        }
            .onFailure(silentLogger::logError)
            .getOrNull()
            ?.takeIf(Collection<OpenBrowsePaywall>::isNotEmpty)
            ?: run {
                // This fallback sits outside runCatching, so its exceptions reach the caller.
                log("Specific locale $locale not found. Fetching fallback from Contentful...")
                contentfulClientApi.getTVOpenBrowsePaywall().firstOrNull()
            }

        // Only the first paywall entry is searched. If none of its background sets has a type
        // equal to type.value, the exception is logged and then thrown.
        val paywallData = openBrowsePaywall
            ?.firstOrNull()
            ?.backgroundSets
            ?.firstOrNull { it.type == type.value }
            ?: throw IllegalStateException("No matching paywall found in Contentful")
                .also { log("No matching paywall found in Contentful.") }

        // Absent images become empty strings, and the background URL is requested in PNG format.
        return PaywallUrlDataModel(
            logoImgUrl = paywallData.logoImage?.getUrlForImage().orEmpty(),
            backgroundImgUrl = paywallData.backgroundImage?.getUrlForImageWithFormat(ContentfulImageFormat.PNG).orEmpty(),
        )
    }
}
