/*
 * Publishing side for player actions, such as a player closed action.
 */
package com.beltera.event.actions.api.player

import com.beltera.event.actions.player.PlayerEventActions

interface PlayerClosedEventActionPublisher {
    fun onPlayerClosed(action: PlayerEventActions)
}
