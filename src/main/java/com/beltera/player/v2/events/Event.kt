/*
 * Sealed hierarchy of player events, split into control-bar actions and taps on the video surface,
 * letting `when` over them be exhaustive.
 */
package com.beltera.player.v2.events

sealed class Event {
    sealed class ControlsEvent : Event() {
        object PlayClick : ControlsEvent()
        object PauseClick : ControlsEvent()
        object ForwardClick : ControlsEvent()
        object RewindClick : ControlsEvent()
        object CloseClick : ControlsEvent()
        object ScrubStarted : ControlsEvent()
        object ScrubStopped : ControlsEvent()
        /**
         * Only event with data: scrub position and whether scrubbing stopped.
         */
        data class Scrubbing(val position: Long, val scrubStopped: Boolean) : ControlsEvent()
        object Minimize : ControlsEvent()
        object Maximize : ControlsEvent()
        object SubtitlesClick : ControlsEvent()
    }

    sealed class SurfaceEvent : Event() {
        object Click : SurfaceEvent()
    }
}
