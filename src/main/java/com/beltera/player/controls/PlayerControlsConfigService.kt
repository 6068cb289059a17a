/*
 * Supplies a fixed 4,000 ms auto-hide timeout for the player controls, the same on every read.
 */
package com.beltera.player.controls

import javax.inject.Inject

class PlayerControlsConfigService @Inject constructor() : PlayerControlsConfigApi {

    companion object {
        private const val DEFAULT_HIDE_TIMEOUT_MS = 4_000L
    }

    override val autoHideTimeoutMs: Long
        get() = DEFAULT_HIDE_TIMEOUT_MS
}
