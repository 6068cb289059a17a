/*
 * Loads the FIBA court-side paywall entry from Contentful and turns its images into HTTPS WebP
 * URLs. It first requests the current Contentful locale using a tag taken from remote variables,
 * falls back to a request without a locale when that yields nothing, and throws when no entry
 * exists at all.
 */
package com.beltera.tvapp.data.fiba.services

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.FibaCourtSideClientApi
import com.beltera.extensions.log
import com.beltera.tvapp.truedomain.fiba.models.FibaCourtSideBackgroundModel
import com.beltera.tvapp.truedomain.fiba.repositories.FibaCourtSideContentfulRepository
import com.beltera.tvapp.truedomain.fiba.repositories.FibaRemoteVariablesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

class FibaCourtSideContentfulRepositoryImpl @Inject constructor(
    val fibaCourtsideClientApi: FibaCourtSideClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val remoteVariables: FibaRemoteVariablesRepository
) : FibaCourtSideContentfulRepository {

    companion object {
        /**
         * Contentful tag used when remote variables give no tag.
         */
        private const val tag = "fiba"
    }

    override suspend fun getFibaCourtSideContentfulData(): FibaCourtSideBackgroundModel {
        val locale = contentfulFallbackLocaleApi.getContentfulLocale()

        val fibaContentfulTag = remoteVariables.getFibaContentfulTag() ?: tag
        // takeIf treats a null or empty first emission as missing, so the run block below repeats
        // the request with only the tag and no locale.
        val backgroundImageItem = fibaCourtsideClientApi.getTVFibaPaywall(
            locale,
            fibaContentfulTag
        ).onEmpty {
            log("Specific locale $locale not found. Fetching fallback from Contentful...")
            fibaCourtsideClientApi.getTVFibaPaywall(tag = fibaContentfulTag).firstOrNull()
        }.firstOrNull().takeIf { !it.isNullOrEmpty() }
            ?: run {
                log("Specific locale $locale not found. Fetching fallback from Contentful...")
                fibaCourtsideClientApi.getTVFibaPaywall(tag = fibaContentfulTag).firstOrNull()
            }

        // Only the first entry of the list is used; if even the fallback gives none, the call
        // throws instead of returning a model with empty URLs.
        val paywall = backgroundImageItem?.firstOrNull()
            ?: run {
                log("No matching special paywall found in Contentful.")
                throw Exception("No matching special paywall found in Contentful")
            }
        // A missing image or rendition gives an empty URL string for that field instead of
        // failing.
        return paywall.let {
            FibaCourtSideBackgroundModel(
                tvBackgroundUrl = it.backgroundImage?.livingRoom?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.webp)
                ) ?: "",
                logoUrl = it.logoImage?.mobileIcon?.urlForImageWith(
                    ImageOption.https(),
                    ImageOption.formatOf(ImageOption.Format.webp)
                ) ?: ""
            )
        }
    }
}
