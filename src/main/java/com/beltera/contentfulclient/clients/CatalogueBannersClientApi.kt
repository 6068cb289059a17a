/*
 * Declares a client contract that streams catalogue banners for one page, chosen by TV flag and
 * locale.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.catalogue.CatalogueBanners
import kotlinx.coroutines.flow.Flow

interface CatalogueBannersClientApi {
    fun getCatalogueBannersForLocale(pageId: String, isTv: Boolean, locale: String = "en"): Flow<Collection<CatalogueBanners>>
}
