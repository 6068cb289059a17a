package com.beltera.event.actions.player.closed

import com.beltera.event.actions.api.player.PlayerClosedEventActionPublisher
import com.beltera.event.actions.player.PlayerEventActions
import javax.inject.Inject

/**
 * Factory use this class to fire any Player flow related action @link [PlayerEventActions]
 * Use with publisher and consumer pattern
 */
class PlayerClosedEventActionFactory @Inject constructor(private val eventActionPublisher: PlayerClosedEventActionPublisher) {

    /**
     * Always sends CLOSED, so callers cannot choose which action is sent.
     */
    fun onPlayerClosed() {
        eventActionPublisher.onPlayerClosed(PlayerEventActions.CLOSED)
    }

}
