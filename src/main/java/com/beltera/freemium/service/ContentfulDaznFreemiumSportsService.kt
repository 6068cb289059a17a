/*
 * Builds the freemium paywall and welcome screen models from Contentful entries, choosing between
 * the women's and the standard tag from a local preference. Each method first asks for entries in
 * the current Contentful locale and takes the first list the flow emits. If that list is null or
 * empty, it queries again with only the tag and no locale. The first entry found is mapped into
 * DaznFreemiumSportsDataModel, with each optional background image turned into an HTTPS URL or an
 * empty string. The paywall lookup throws when nothing is found, while the welcome lookup returns
 * null.
 */
package com.beltera.freemium.service

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.DaznFreemiumSportsClientApi
import com.beltera.contentfulclient.models.utils.FreemiumContentfulTag
import com.beltera.extensions.log
import com.beltera.freemium.model.DaznFreemiumSportsDataModel
import com.beltera.freemium.repositories.DaznFreemiumSportsRepository
import com.beltera.localpreferences.api.LocalPreferencesApi
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

/**
 * Implements DaznFreemiumSportsRepository and keeps no state beyond its three injected
 * collaborators.
 */
class ContentfulDaznFreemiumSportsService @Inject constructor(
    val contentfulClientApi: DaznFreemiumSportsClientApi,
    val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    val localPreferencesApi: LocalPreferencesApi,
) :
    DaznFreemiumSportsRepository {

    /**
     * Returns a non-null model or throws, so every caller must expect an exception when Contentful
     * has no paywall entry for either the locale or the tag-only query.
     */
    override suspend fun getDaznFreemiumSportsModel(): DaznFreemiumSportsDataModel {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()

        // The preference is read again in the fallback step below, so both queries use the same
        // tag only while the preference stays unchanged between the two reads.
        val daznFreemiumPaywallResources = if (localPreferencesApi.getWomenFreemiumEnabledStatus()) {
            contentfulClientApi.getFreemiumPaywallDataForLocale(
                contentfulLocale,
                FreemiumContentfulTag.WOMEN_FREEMIUM_PAYWALL
            ).onEmpty {
                log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
                contentfulClientApi.getFreemiumPaywallDataForLocale(tag = FreemiumContentfulTag.WOMEN_FREEMIUM_PAYWALL).firstOrNull()
            }.firstOrNull()
        } else {
            contentfulClientApi.getFreemiumPaywallDataForLocale(
                contentfulLocale,
                FreemiumContentfulTag.DAZN_FREEMIUM_PAYWALL
            ).onEmpty(
                ContentfulDaznFreemiumSportsServiceGetDaznFreemiumSportsModelFetchedContentClosure2(contentfulLocale, this)
            ).firstOrNull()
        }

        // Both a null result (the flow emitted nothing) and an empty list lead to a second,
        // tag-only query. For example, if the locale query yields an empty list, the tag-only
        // flow's first list is used, and then its first entry is taken.
        val daznFreemiumPaywall = (if (daznFreemiumPaywallResources.isNullOrEmpty()) {
            log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
            if (!localPreferencesApi.getWomenFreemiumEnabledStatus()) {
                contentfulClientApi.getFreemiumPaywallDataForLocale(tag = FreemiumContentfulTag.DAZN_FREEMIUM_PAYWALL).firstOrNull()
            } else {
                contentfulClientApi.getFreemiumPaywallDataForLocale(tag = FreemiumContentfulTag.WOMEN_FREEMIUM_PAYWALL).firstOrNull()
            }
        } else {
            daznFreemiumPaywallResources
        })?.firstOrNull()
            ?: run {
                log("No matching mobile freemium found in Contentful.")
                // The message is logged before the throw, so the failure also appears in the log
                // output.
                throw Exception("No matching mobile freemium found in Contentful")
            }

        // Mobile requests only HTTPS, while tablet and TV also request PNG format. Any missing
        // image becomes an empty string rather than null.
        return with(daznFreemiumPaywall) {
            DaznFreemiumSportsDataModel(
                title = title.toString(),
                mobileBackgroundImgUrl = mobileBackgroundImage?.urlForImageWith(ImageOption.https())
                    ?: "",
                tabletBackgroundImgUrl = tabletBackgroundImage?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.png)
                ) ?: "",
                tvBackgroundImgUrl = tvBackgroundImage?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.png)
                ) ?: ""
            )
        }
    }

    /**
     * Runs the same lookup as the paywall but with the welcome tags, and returns null instead of
     * throwing when no entry exists.
     */
    override suspend fun getDaznFreemiumWelcomeModel(): DaznFreemiumSportsDataModel? {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()

        val daznFreemiumWelcomeResources = if (localPreferencesApi.getWomenFreemiumEnabledStatus()) {
            contentfulClientApi.getFreemiumPaywallDataForLocale(
                contentfulLocale,
                FreemiumContentfulTag.WOMENS_FREEMIUM_WELCOME
            ).onEmpty(
                ContentfulDaznFreemiumSportsServiceGetDaznFreemiumWelcomeModelFetchedContentClosure(contentfulLocale, this)
            ).firstOrNull()
        } else {
            log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
            contentfulClientApi.getFreemiumPaywallDataForLocale(
                contentfulLocale,
                FreemiumContentfulTag.DAZN_FREEMIUM_WELCOME
            ).onEmpty {
                contentfulClientApi.getFreemiumPaywallDataForLocale(tag = FreemiumContentfulTag.DAZN_FREEMIUM_WELCOME).firstOrNull()
            }.firstOrNull()
        }

        // This applies the same null-or-empty fallback as the paywall: a tag-only query matching
        // the preference, then its first entry.
        val daznFreemiumWelcome = (if (daznFreemiumWelcomeResources.isNullOrEmpty()) {
            log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
            if (!localPreferencesApi.getWomenFreemiumEnabledStatus()) {
                contentfulClientApi.getFreemiumPaywallDataForLocale(tag = FreemiumContentfulTag.DAZN_FREEMIUM_WELCOME).firstOrNull()
            } else {
                contentfulClientApi.getFreemiumPaywallDataForLocale(tag = FreemiumContentfulTag.WOMENS_FREEMIUM_WELCOME).firstOrNull()
            }
        } else {
            daznFreemiumWelcomeResources
        })?.firstOrNull()
            ?: run {
                log("No matching mobile welcome freemium found in Contentful.")
                // This return inside run is non-local, so it exits getDaznFreemiumWelcomeModel
                // itself with null and skips the mapping below.
                return null
            }

        return with(daznFreemiumWelcome) {
            DaznFreemiumSportsDataModel(
                title = title.toString(),
                mobileBackgroundImgUrl = mobileBackgroundImage?.urlForImageWith(ImageOption.https())
                    ?: "",
                tabletBackgroundImgUrl = tabletBackgroundImage?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.png)
                ) ?: "",
                tvBackgroundImgUrl = tvBackgroundImage?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.png)
                ) ?: ""
            )
        }
    }
}
