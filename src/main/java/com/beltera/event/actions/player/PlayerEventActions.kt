package com.beltera.event.actions.player

/**
 * All the possible actions with the player
 */
enum class PlayerEventActions {
    /**
     * CLOSED is the only value, so the enum carries no extra information for the closed event.
     */
    CLOSED
}
