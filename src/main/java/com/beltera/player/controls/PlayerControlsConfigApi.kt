package com.beltera.player.controls

/**
 * Service responsible for retrieving the 'fade out' behaviour of controls
 * */
interface PlayerControlsConfigApi {
    /**
     * The timeout in milliseconds before the controls disappear on screen
     * */
    val autoHideTimeoutMs: Long
}
