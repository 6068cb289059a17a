/*
 * Playback-controls text button that runs the given action from a plain click listener, which
 * replaces any earlier listener.
 */
package com.beltera.eventswitch

import android.content.Context
import android.util.AttributeSet
import com.beltera.font.api.ui.view.DaznFontTextView

class SwitchEventPlaybackControlsButton(context: Context, attributeSet: AttributeSet) : DaznFontTextView(context, attributeSet), SwitchPlayerEventView {

    fun setAction(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
