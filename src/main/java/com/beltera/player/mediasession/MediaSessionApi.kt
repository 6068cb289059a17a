/*
 * Describes a higher-level session controller: callers set up and tear down the session, push
 * metadata, state and actions, and observe control events as a Flowable.
 */
package com.beltera.player.mediasession

import io.reactivex.rxjava3.core.Flowable

interface MediaSessionApi {

    fun observeSessionEvents(): Flowable<MediaSessionEvent>

    fun initSession()

    fun releaseSession()

    fun setMetadata(title: String, subtitle: String, duration: Long, availableActions: Long)

    fun updatePlaybackState(state: Int, playerCurrentPosition: Long)

    fun updatePlaybackActions(actions: Long)

    fun setActive()

    fun setInactive()
}
