/*
 * Declares a suspending lookup of a catalogue banners model by page id, which may return null.
 */
package com.beltera.homeofsport.domain.repository

import com.beltera.homeofsport.domain.model.CatalogueBannersModel

interface ContentfulCatalogueBannersRepository {

    suspend fun getContentfulCatalogueBannersModel(pageId: String): CatalogueBannersModel?
}
