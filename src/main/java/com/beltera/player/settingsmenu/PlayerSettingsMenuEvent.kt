/*
 * Sealed, so the key moments switch toggle, with its checked state, is the only event.
 */
package com.beltera.player.settingsmenu

sealed class PlayerSettingsMenuEvent {
    data class KeyMomentsSwitchToggledEvent(val isChecked: Boolean) : PlayerSettingsMenuEvent()
}
