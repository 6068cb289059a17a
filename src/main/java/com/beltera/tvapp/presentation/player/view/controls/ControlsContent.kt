/*
 * Tags which controls layout raised a key event, paused or playing.
 */
package com.beltera.tvapp.presentation.player.view.controls

enum class ControlsContent {
    PAUSED, PLAYING
}
