/*
 * Declares the network call that fetches the engagement room for an event id as a single RxJava
 * result.
 */
package com.beltera.watchparty.api

import com.beltera.watchparty.api.model.EngagementCloudRoomResponse
import io.reactivex.rxjava3.core.Single

interface EngagementCloudRoomsNetworkApi {

    fun getRoom(eventId: String): Single<EngagementCloudRoomResponse>
}
