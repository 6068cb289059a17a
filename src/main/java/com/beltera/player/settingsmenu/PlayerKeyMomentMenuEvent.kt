/*
 * Lists the actions a key-moment menu can emit: jump to live, or seek to a position.
 */
package com.beltera.player.settingsmenu

sealed class PlayerKeyMomentMenuEvent {

    object JumpToLive : PlayerKeyMomentMenuEvent()
    data class SeekTo(val position: Long) : PlayerKeyMomentMenuEvent()
}
