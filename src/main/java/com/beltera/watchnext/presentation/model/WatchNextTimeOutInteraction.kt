/*
 * Declares exactly two constants, TILE_CLICK and TIME_OUT, with no fields or behavior.
 */
package com.beltera.watchnext.presentation.model

enum class WatchNextTimeOutInteraction {
    TILE_CLICK,
    TIME_OUT
}
