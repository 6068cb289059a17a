/*
 * Contract for converting Contentful dynamic catalogue rails into the app's domain rail models as
 * a suspending call.
 */
package com.beltera.contentfulcataloguebreather.data.api

import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRails
import com.beltera.contentfulclient.models.dynamicrails.DynamicCatalogueRails

interface DynamicRailsConverterApi {

    suspend fun convertToDynamicRailsAndReBreather(dynamicRailsReBreather: List<DynamicCatalogueRails>): List<CatalogueDynamicRails>
}
