/*
 * Contract for pushing a connection-support visibility state and observing the stream of pushed
 * states.
 */
package com.beltera.playerconnectionsupport

import io.reactivex.rxjava3.core.Flowable

interface PlayerConnectionSupportVisibilityApi {
    fun updateState(state: PlayerConnectionSupportState)
    fun observePlayerConnectionSupportVisibility(): Flowable<PlayerConnectionSupportState>
}
