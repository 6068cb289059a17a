/*
 * Names the occasions on which a player gets released.
 */
package com.beltera.playback.exoplayer.configurator

enum class PlayerReleaseOrigin {
    INITIALIZATION, ROTATION, END
}
