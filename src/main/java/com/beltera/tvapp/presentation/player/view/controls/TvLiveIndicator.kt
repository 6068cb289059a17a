/*
 * Holds the live indicator's state for the TV player: it stores the label, visibility and click
 * callback that the player sets through the LiveIndicator interface. Setting mode notifies the
 * single listener registered with setOnModeUpdatedListener.
 */
package com.beltera.tvapp.presentation.player.view.controls

import com.beltera.extensions.doNothing
import com.beltera.player.controls.LiveIndicator

import javax.inject.Inject

class TvLiveIndicator @Inject constructor() : LiveIndicator {

    /**
     * Only setLiveLabel can change the label from outside.
     */
    var label: String? = null
        private set

    private var visibility: Boolean = false

    private var liveButtonClicked: () -> Unit = { doNothing() }
    private var modeUpdated: (LiveIndicator.Mode) -> Unit = { doNothing() }

    override var mode: LiveIndicator.Mode = LiveIndicator.Mode.NORMAL
        set(value) {
            field = value
            // Called on every assignment, even when the mode is unchanged. A listener registered
            // later is not told the current mode.
            modeUpdated(value)
        }

    override fun setLiveLabel(text: String) {
        label = text
    }

    override fun setClickListener(function: () -> Unit) {
        liveButtonClicked = function
    }

    override fun setVisible(visibility: Boolean) {
        this.visibility = visibility
    }

    /**
     * Replaces any previous listener, since only one is kept.
     */
    fun setOnModeUpdatedListener(modeUpdated: (LiveIndicator.Mode) -> Unit) {
        this.modeUpdated = modeUpdated
    }
}
