/*
 * Loads the tennis paywall background and logo URLs from Contentful. It first queries with the
 * current locale and the remote tag. If nothing usable comes back, it retries without a locale. It
 * then takes the first entry and turns its images into HTTPS WebP URLs.
 */
package com.beltera.tvapp.data.tennistv.service

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.SpecialPaywallClientApi
import com.beltera.extensions.log
import com.beltera.tvapp.truedomain.tennistv.model.TennisTvBackgroundModel
import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvContentfulRepository
import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvRemoteVariablesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

class TennisTvContentfulRepositoryImpl @Inject constructor(
    private val tennisTvClientApi: SpecialPaywallClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val remoteVariables: TennisTvRemoteVariablesRepository,
) : TennisTvContentfulRepository {

    companion object {
        private const val DEFAULT_TENNIS_CONTENTFUL_TAG = "tennis"
    }

    override suspend fun getTennisTvContentfulData(): TennisTvBackgroundModel {
        val specificLocale = contentfulFallbackLocaleApi.getContentfulLocale()
        // A null remote tag falls back to tennis.
        val contentfulTag = remoteVariables.tennisTvContentfulTag ?: DEFAULT_TENNIS_CONTENTFUL_TAG

        var specialPaywall =
            tennisTvClientApi.getSpecialPaywallDataForLocale(specificLocale, contentfulTag)
                .onEmpty {
                    log("Specific locale $specificLocale not found. Fetching fallback from Contentful...")
                    tennisTvClientApi.getSpecialPaywallDataForLocale(tag = contentfulTag).firstOrNull()
                }.firstOrNull()

        // Handles both a null result, when the flow emitted nothing, and an emitted empty list. In
        // either case the same tag is queried again without a locale.
        if (specialPaywall.isNullOrEmpty()) {
            log("Specific locale $specificLocale not found. Fetching fallback from Contentful...")
            specialPaywall =
                tennisTvClientApi.getSpecialPaywallDataForLocale(tag = contentfulTag).firstOrNull()
        }

        // Only the first entry is used, and any others are ignored.
        val resultFromContentful = specialPaywall?.firstOrNull()

        return if (resultFromContentful != null) {
            // Only the livingRoom rendition is used, and a missing image or rendition gives an
            // empty URL rather than an error.
            val urlBackgroundImage = resultFromContentful.backgroundImage?.livingRoom?.urlForImageWith(
                ImageOption.https(),
                ImageOption.formatOf(ImageOption.Format.webp),
            ) ?: ""
            // The logo takes the mobileIcon rendition, with the same empty-string fallback.
            val urlLogoImage = resultFromContentful.logoImage?.mobileIcon?.urlForImageWith(
                ImageOption.https(),
                ImageOption.formatOf(ImageOption.Format.webp),
            ) ?: ""
            TennisTvBackgroundModel(
                tvBackgroundUrl = urlBackgroundImage,
                logoUrl = urlLogoImage,
            )
        } else {
            log("No matching special paywall found in Contentful.")
            // Reached when even the query without a locale yields null or an empty list, so
            // callers must catch this plain Exception.
            throw Exception("No matching special paywall found in Contentful")
        }
    }

}
