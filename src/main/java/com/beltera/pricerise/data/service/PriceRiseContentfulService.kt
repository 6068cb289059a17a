/*
 * Fetches price-rise dialog content from Contentful for mobile and TV, then maps the first entry
 * into ContentfulPriceRiseUiData. Each fetch first asks for the current fallback locale. If that
 * yields no entries, it repeats the request with the client's no-argument overload. Image fields
 * become https URLs, and adaptive backgrounds are chosen per device through getUrl, which reads
 * EnvironmentApi. If both requests come back without an entry, the method throws, so callers must
 * handle that failure.
 */
package com.beltera.pricerise.data.service

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.PriceRiseClientApi
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.utils.getUrlForImage
import com.beltera.environment.api.EnvironmentApi
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

internal class PriceRiseContentfulService @Inject constructor(
    private val contentfulClientApi: PriceRiseClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val environmentApi: EnvironmentApi,
) : PriceRiseContentfulRepository {

    /**
     * Returns the mobile content. Throws when neither the locale request nor the default request
     * yields an entry.
     */
    override suspend fun getPriceRiseModel(): ContentfulPriceRiseUiData {
        val locale = contentfulFallbackLocaleApi.getContentfulLocale()

        // Only the first emission of the locale flow is read. A null result (no emission) or an
        // empty list both send control to the default-locale request below.
        val fetchedContent = contentfulClientApi.getPriceRiseDataForLocale(locale)
            .onEmpty { contentfulClientApi.getPriceRiseDataForLocale().firstOrNull() }
            .firstOrNull()

        // Falls back to the default locale when the localized content is missing
        val contentfulData = if (fetchedContent.isNullOrEmpty()) {
            contentfulClientApi.getPriceRiseDataForLocale().firstOrNull()
        } else {
            fetchedContent
        }

        // Only the first entry is used. For example, a default response of [a, b] yields a.
        val item = contentfulData?.firstOrNull()
            ?: throw Exception("No matching mobile price raise found in Contentful")

        // The background stays null when the entry has none, whereas a missing icon becomes an
        // empty string.
        return ContentfulPriceRiseUiData(
            title = item.title.toString(),
            buttonText = item.buttonText.toString(),
            backgroundImage = item.backgroundImage?.let { getUrl(it) },
            icon = item.icon?.urlForImageWith(ImageOption.https()) ?: "",
            annualDescription = item.annualDescription.toString(),
            installmentDescription = item.installmentDescription.toString(),
        )
    }

    /**
     * Uses the same fetch and fallback steps as getPriceRiseModel, but against the TV entries.
     */
    override suspend fun getTvPriceRiseModel(): ContentfulPriceRiseUiData {
        val locale = contentfulFallbackLocaleApi.getContentfulLocale()

        val fetchedContent = contentfulClientApi.getTvPriceRiseDataForLocale(locale)
            .onEmpty { contentfulClientApi.getTvPriceRiseDataForLocale().firstOrNull() }
            .firstOrNull()

        // Falls back to the default locale when the localized content is missing
        val contentfulData = if (fetchedContent.isNullOrEmpty()) {
            contentfulClientApi.getTvPriceRiseDataForLocale().firstOrNull()
        } else {
            fetchedContent
        }

        val item = contentfulData?.firstOrNull()
            ?: throw Exception("No matching tv price raise found in Contentful")

        // For the TV background, a living-room asset takes precedence over the adaptive image.
        val livingRoomAsset = item.backgroundImage?.livingRoom?.let { asset ->
            asset.getUrlForImage()
        }

        return ContentfulPriceRiseUiData(
            title = item.title.toString(),
            buttonText = item.buttonText.toString(),
            backgroundImage = livingRoomAsset ?: item.backgroundImage?.let { getUrl(it) },
            icon = item.icon?.urlForImageWith(ImageOption.https()) ?: "",
            annualDescription = item.annualDescription.toString(),
            installmentDescription = item.installmentDescription.toString(),
        )
    }

    /**
     * On tablets the tablet image is used, elsewhere the mobile image; either falls back to
     * default. A null choice throws NullPointerException.
     */
    private fun getUrl(image: AdaptiveImage): String =
        ((if (environmentApi.isTablet()) image.tablet else image.mobile) ?: image.default)!!.urlForImageWith(
            ImageOption.https(),
            ImageOption.formatOf(ImageOption.Format.webp),
        )
}
