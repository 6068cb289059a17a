/*
 * Holds a two-valued direction; opposite() swaps FORWARD and BACKWARD.
 */
package com.beltera.tvapp.domain.player.model

enum class Direction {
    FORWARD,
    BACKWARD;

    fun opposite(): Direction = when (this) {
        FORWARD -> BACKWARD
        BACKWARD -> FORWARD
    }
}
