/*
 * Fetches the watch-party room for an event tile and checks that the user may join it. Feature
 * availability is checked first, before any network call. The network response then becomes a
 * WatchPartyRoom, and the room is only passed on when it has an id and is OPEN. Any other case
 * reaches the subscriber as an error on the Single, not as an exception thrown at the caller.
 */
package com.beltera.watchparty.implementation.room

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.watchparty.api.EngagementCloudRoomsNetworkApi
import com.beltera.watchparty.api.WatchPartyRoomApi
import com.beltera.watchparty.api.model.WatchPartyRoom
import com.beltera.watchparty.api.model.WatchPartyRoomState
import com.beltera.watchparty.api.model.WatchPartyType
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import com.beltera.watchparty.implementation.pubnub.implementation.RtcChannelConfiguration

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class WatchPartyRoomService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val engagementCloudRoomsNetworkApi: EngagementCloudRoomsNetworkApi,
    private val rtcManager: RtcManagerApi,
    private val rtcChannelConfiguration: RtcChannelConfiguration,
    private val watchPartyErrorsApi: WatchPartyErrorsApi
) : WatchPartyRoomApi {

    /**
     * The room is only refused outright when both the public watch party and polls-only are
     * NotAvailable. If either one is available, the request goes ahead.
     */
    override fun getWatchPartyRoom(tileEventId: String, tileTitle: String): Single<WatchPartyRoom> =
        if (featureAvailabilityApi.publicWatchPartyAvailability is Availability.NotAvailable &&
            featureAvailabilityApi.watchPartyPollsOnlyAvailability is Availability.NotAvailable
        ) {
            // Returned as a failed Single rather than thrown, so callers handle it the same way as
            // network failures.
            Single.error(IllegalArgumentException("PublicWatchParty and WatchPartyPollsOnly are not available."))
        } else {
            // The room id comes from the response, but contentId and eventTitle come from the tile
            // arguments. A missing state or party type falls back to UNKNOWN.
            engagementCloudRoomsNetworkApi.getRoom(tileEventId)
                .map { response ->
                    val room = WatchPartyRoom(
                        roomId = response.roomId,
                        roomState = response.roomState ?: WatchPartyRoomState.UNKNOWN,
                        contentId = tileEventId,
                        eventTitle = tileTitle,
                        partyType = response.partyType ?: WatchPartyType.UNKNOWN,
                        internal = response.internal,
                        ageRestricted = response.ageRestricted
                    )
                    // An UNKNOWN state caused by a missing response field also fails here, as does
                    // an empty room id.
                    if (room.roomId.isNotEmpty() && room.roomState == WatchPartyRoomState.OPEN) {
                        room
                    } else {
                        // error() throws IllegalStateException inside map, and the Single delivers
                        // it to the subscriber as onError.
                        error("Room is empty or not opened.")
                    }
                }
        }

    /**
     * Non-internal rooms are always allowed. Internal rooms need the internal-users availability
     * to be Available.
     */
    override fun isWatchPartyAllowedForUser(watchPartyRoom: WatchPartyRoom) =
        !watchPartyRoom.internal || featureAvailabilityApi.watchPartyInternalUsersAvailability is Availability.Available
}
