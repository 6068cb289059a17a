package com.beltera.keymoments.api

import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.model.PushNotificationData
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.tile.api.model.Tile

import io.reactivex.rxjava3.core.Flowable

interface KeyMomentsPushApi {
    /**
     * Emits the timestamp that should be used to position playback on the deeplinked key moment.
     */
    fun getKeyMomentDeeplinkTimestamp(): Flowable<Long>

    /**
     * Filters the available manifests for the given tile.
     */
    fun filterManifests(cdns: List<PlaybackDetails>?, tile: Tile?): List<PlaybackDetails>

    /**
     * Returns the push notification data for the given action.
     */
    fun getPushNotificationData(action: String?): PushNotificationData

    /**
     * Null is accepted, so implementations must handle a missing list.
     */
    fun setCurrentKeyMoments(keyMoments: List<KeyMoment>?)
    fun setPlayingEventId(eventId: String?)
    fun setKeyMomentId(keyMomentId: String?)
    /**
     * Reports whether playback should jump to the key moment set via setKeyMomentId.
     */
    fun shouldGoToKeyMoment(): Boolean
    fun setDefaultAlerts(action: String?, buttonId: String)
    fun onPlayerRelease()
}
