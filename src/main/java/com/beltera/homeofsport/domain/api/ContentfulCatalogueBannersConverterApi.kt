/*
 * Contract for turning a Contentful client CatalogueBanners object into the domain
 * CatalogueBannersModel.
 */
package com.beltera.homeofsport.domain.api

import com.beltera.contentfulclient.models.catalogue.CatalogueBanners
import com.beltera.homeofsport.domain.model.CatalogueBannersModel

interface ContentfulCatalogueBannersConverterApi {
    fun convert(catalogueBanners: CatalogueBanners): CatalogueBannersModel
}
