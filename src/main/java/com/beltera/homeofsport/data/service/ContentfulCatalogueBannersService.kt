/*
 * Loads the catalogue banners for a page from the content client and turns them into one domain
 * model through the injected converter. The service reads the TV flag and the content locale
 * first. It asks for the localized banners and falls back to the locale-less request when that one
 * emits nothing or throws. Only the first banner of the first emitted list reaches the converter.
 */
package com.beltera.homeofsport.data.service

import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.CatalogueBannersClientApi
import com.beltera.contentfulclient.models.catalogue.CatalogueBanners
import com.beltera.environment.api.EnvironmentApi
import com.beltera.homeofsport.domain.api.ContentfulCatalogueBannersConverterApi
import com.beltera.homeofsport.domain.model.CatalogueBannersModel
import com.beltera.homeofsport.domain.repository.ContentfulCatalogueBannersRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class ContentfulCatalogueBannersService @Inject constructor(
    private val catalogueBannersClientApi: CatalogueBannersClientApi,
    private val bannersConverter: ContentfulCatalogueBannersConverterApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
    private val environmentApi: EnvironmentApi,
) : ContentfulCatalogueBannersRepository {

    /**
     * Delegates to the private fetch, so callers get null whenever no banner is found.
     */
    override suspend fun getContentfulCatalogueBannersModel(pageId: String): CatalogueBannersModel? {
        return fetchCatalogueBannersModel(pageId)
    }

    // Fetches banners for the Contentful locale, falling back to the default locale
    private suspend fun fetchCatalogueBannersModel(pageId: String): CatalogueBannersModel? {
        var model: CatalogueBannersModel? = null
        // Both requests carry this same TV flag; only the locale argument differs between them.
        val isLivingRoom = environmentApi.isTv()
        val locale = contentfulFallbackLocaleApi.getContentfulLocale()

        // If the localized flow completes without emitting, onEmpty switches to the locale-less
        // flow, and firstOrNull keeps only the first emission or null when neither emits; any
        // exception here lands in the failure branch below.
        val localizedRequestResult =
            runCatching { catalogueBannersClientApi.getCatalogueBannersForLocale(pageId, isLivingRoom, locale).onEmpty { emitAll(catalogueBannersClientApi.getCatalogueBannersForLocale(pageId, isLivingRoom)) }.firstOrNull() }
        // The locale-less request is made here only when the localized one failed.
        val banners = localizedRequestResult.getOrElse {
            catalogueBannersClientApi.getCatalogueBannersForLocale(pageId, isLivingRoom).firstOrNull()
        }
        // A null result or an empty list leaves model null.
        banners?.takeIf { it.isNotEmpty() }?.let { model = bannersConverter.convert(it.first()) }
        return model
    }
}
