/*
 * Declares the suspending source of the list of CatalogueDynamicRails that the use case loads.
 */
package com.beltera.contentfulcataloguebreather.domain.repository

import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRails

interface ContentfulDynamicRailsRepository {
    suspend fun getCatalogueDynamicRails(): List<CatalogueDynamicRails>
}
