/*
 * Resolves the background and logo URLs for a special-event paywall from Contentful. The tag
 * defaults to the companion's value, and the locale comes from the fallback-locale API. A missing
 * or empty locale result triggers a second fetch without a locale, and the first entry is then
 * mapped into a PGAUrlImageModel.
 */
package com.beltera.tvapp.data.contentful.repository

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.TVPgaClientApi
import com.beltera.contentfulclient.models.common.SpecialEventPaywall
import com.beltera.extensions.log
import com.beltera.tvapp.truedomain.pga.model.PGAUrlImageModel
import com.beltera.tvapp.truedomain.pga.repository.PGAUrlRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class ContentfulPGAUrlRepository @Inject constructor(
    private val contentfulClientApi: TVPgaClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
) : PGAUrlRepository {

    override suspend fun getPgaContentfulData(tag: String?): PGAUrlImageModel {

        val locale = contentfulFallbackLocaleApi.getContentfulLocale()
        val pgaTag = tag ?: defaultTag

        val backgroundSets = contentfulClientApi
            .getPgaPaywallDataForLocale(locale, pgaTag)
            .onEmpty {
                log("Specific locale $locale not found. Fetching fallback from Contentful...")
                contentfulClientApi.getPgaPaywallDataForLocale(tag = pgaTag).firstOrNull()
            }
            .firstOrNull()
            ?.takeIf(Collection<SpecialEventPaywall>::isNotEmpty)
            ?: run {
                // Reached when the locale flow emits nothing, null or an empty collection. This
                // locale-less fetch is not checked for emptiness, so an empty result falls through
                // to the throw below.
                log("Specific locale $locale not found. Fetching fallback from Contentful...")
                contentfulClientApi.getPgaPaywallDataForLocale(tag = pgaTag).firstOrNull()
            }

        // The exception is logged via also before it is thrown, and only the first entry is used.
        val event =
            backgroundSets?.firstOrNull() ?: throw IllegalStateException("No matching special paywall found in Contentful.")
                .also { log("No matching special paywall found in Contentful.") }

        // Missing image fields become empty strings. The logo is requested as PNG over HTTPS, and
        // the background only over HTTPS.
        return PGAUrlImageModel(
            background = event.backgroundImage?.livingRoom?.urlForImageWith(ImageOption.https()).orEmpty(),
            logo = event.logoImage?.mobileIcon?.urlForImageWith(
                ImageOption.https(),
                ImageOption.formatOf(ImageOption.Format.png),
            ).orEmpty(),
        )
    }

    companion object {
        private const val defaultTag = "pga"
    }
}
