/*
 * Lets callers attach external controls, show the timeout screen and publish control events.
 */
package com.beltera.player.controls

interface ExternalPlayerControlsAdapterApi {

    fun setExternalControls(controls: ExternalPlayerControlsApi)

    fun showTimeoutScreen()

    fun publishPlayerControlEvent(event: PlayerControlEvent)
}
