/*
 * Fetches the Contentful entry tagged "liga_segunda" and turns its background and logo assets into
 * HTTPS image URLs. It tries the locale from the fallback locale API first, then repeats the query
 * without a locale. The client returns a flow whose first emission is a list of entries, and only
 * the first entry is used. If no entry is found, the call throws NoPaywallInContentfulException
 * instead of returning a default model.
 */
package com.beltera.tvapp.data.contentful.repository

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.TVLigaSegundaClientApi
import com.beltera.extensions.log
import com.beltera.tvapp.truedomain.ligasegunda.model.LigaSegundaUrlImageModel
import com.beltera.tvapp.truedomain.ligasegunda.repository.LigaSegundaUrlRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

class ContentfulLigaSegundaUrlRepository @Inject constructor(
    private val contentfulClientApi: TVLigaSegundaClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi
) : LigaSegundaUrlRepository {

    override suspend fun getLigaSegundaContentfulData(): LigaSegundaUrlImageModel {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()
        // firstOrNull collects only the first emitted list and yields null if the flow completes
        // without emitting.
        val specialPaywallPlans = contentfulClientApi.getLigaSegundaPaywallDataForLocale(contentfulLocale, tag)
            .onEmpty {
                log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
                contentfulClientApi.getLigaSegundaPaywallDataForLocale(tag = tag).firstOrNull()
            }
            .firstOrNull()

        // This branch covers both a flow that emitted nothing and one that emitted an empty list.
        // The retry omits the locale argument and takes the first entry of its first emission.
        val ligaSegundaDataModel = if (specialPaywallPlans == null || specialPaywallPlans.isEmpty()) {
            log("Specific locale $contentfulLocale not found. Fetching fallback from Contentful...")
            contentfulClientApi.getLigaSegundaPaywallDataForLocale(tag = tag).firstOrNull()?.firstOrNull()
        } else {
            specialPaywallPlans.firstOrNull()
        }

        // Callers must handle this exception, because no partial model is returned when both
        // lookups come up empty.
        ligaSegundaDataModel ?: run {
            log("No matching special paywall found in Contentful.")
            throw LigaSegundaUrlRepository.NoPaywallInContentfulException()
        }

        // A missing image or rendition becomes an empty string rather than an error, so the
        // returned model may carry blank URLs.
        val backgroundImageUrl = ligaSegundaDataModel.backgroundImage?.livingRoom
            ?.urlForImageWith(ImageOption.https())
            .orEmpty()
        // The logo is requested over HTTPS and converted to PNG format.
        val logoImageUrl = ligaSegundaDataModel.logoImage?.mobileIcon
            ?.urlForImageWith(
                ImageOption.https(),
                ImageOption.formatOf(ImageOption.Format.png)
            ).orEmpty()
        return LigaSegundaUrlImageModel(backgroundImageUrl, logoImageUrl)
    }

    companion object {
        /**
         * The same tag is passed to both the locale-specific query and the fallback query.
         */
        private const val tag = "liga_segunda"
    }
}
