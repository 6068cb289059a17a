/*
 * Declares one RxJava Single lookup of a playback tile by event id.
 */
package com.beltera.deeplink.implementation.tile

import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Single

interface TileDeepLinkApi {

    fun getPlaybackTile(eventId: String): Single<Tile>
}
