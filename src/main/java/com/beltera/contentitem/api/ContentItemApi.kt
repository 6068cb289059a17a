/*
 * Contract for loading a content item by id, as a Tile or as a TilePojo.
 */
package com.beltera.contentitem.api

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo

import io.reactivex.rxjava3.core.Single

interface ContentItemApi {
    fun getContentItem(id: String): Single<Tile>
    fun getContentItemPojo(id: String): Single<TilePojo>
}
