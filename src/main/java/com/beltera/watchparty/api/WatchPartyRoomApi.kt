/*
 * Declares how to load the watch-party room for a tile's event id and title, and how to check
 * whether the user may use that room.
 */
package com.beltera.watchparty.api

import com.beltera.watchparty.api.model.WatchPartyRoom
import io.reactivex.rxjava3.core.Single

interface WatchPartyRoomApi {
    fun getWatchPartyRoom(tileEventId: String, tileTitle: String): Single<WatchPartyRoom>
    fun isWatchPartyAllowedForUser(watchPartyRoom: WatchPartyRoom): Boolean
}
