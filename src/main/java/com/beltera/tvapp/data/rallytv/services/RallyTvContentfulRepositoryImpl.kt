/*
 * Loads the RallyTV paywall entry from Contentful and turns its background and logo images into
 * HTTPS WebP URLs. It first queries with the fallback-locale API's locale and a tag from remote
 * variables. If that gives nothing, it repeats the query without a locale. If neither query finds
 * a paywall, it throws; missing images become empty URL strings.
 */
package com.beltera.tvapp.data.rallytv.services

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.RallyTvClientApi
import com.beltera.extensions.log
import com.beltera.tvapp.truedomain.rallytv.model.RallyTvBackgroundModel
import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvContentfulRepository
import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvRemoteVariablesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

internal class RallyTvContentfulRepositoryImpl @Inject constructor(
    private val rallyTvClientApi: RallyTvClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val remoteVariables: RallyTvRemoteVariablesRepository
) : RallyTvContentfulRepository {

    companion object {
        /**
         * Default Contentful tag, used when remote variables supply none.
         */
        private const val tag = "rally"
    }

    override suspend fun getRallyTvContentfulData(): RallyTvBackgroundModel {
        val locale = contentfulFallbackLocaleApi.getContentfulLocale()
        val rallyTag = remoteVariables.getRallyTvContentfulTag() ?: tag

        val response = rallyTvClientApi.getRallyTvPaywall(locale, rallyTag)
            .onEmpty {
                log("Specific locale $locale not found. Fetching fallback from Contentful...")
                rallyTvClientApi.getRallyTvPaywall(tag = rallyTag).firstOrNull()
            }.firstOrNull()

        // Without a locale-specific paywall, fall back to the default locale
        val paywall = response?.takeIf { it.isNotEmpty() }?.first() ?: run {
            log("Specific locale $locale not found. Fetching fallback from Contentful...")
            // This query passes only the tag, with no locale; a null flow result or an empty list
            // makes the paywall null.
            val fallbackResponse = rallyTvClientApi.getRallyTvPaywall(tag = rallyTag).firstOrNull()
            fallbackResponse?.firstOrNull()
        }

        // Reached only when neither the locale query nor the locale-less query found a paywall;
        // callers must catch the thrown Exception.
        if (paywall == null) {
            log("No matching special paywall found in Contentful.")
            throw Exception("No matching special paywall found in Contentful")
        }

        // Only the living-room background and the mobile-icon logo are used; a null anywhere in
        // either chain gives an empty string instead of an error.
        val backgroundUrl =
            paywall.backgroundImage?.livingRoom?.urlForImageWith(
                ImageOption.https(),
                ImageOption.formatOf(ImageOption.Format.webp)
            ) ?: ""
        val logoUrl =
            paywall.logoImage?.mobileIcon?.urlForImageWith(
                ImageOption.https(),
                ImageOption.formatOf(ImageOption.Format.webp)
            ) ?: ""

        return RallyTvBackgroundModel(backgroundUrl, logoUrl)
    }
}
