/*
 * Base live indicator view: a FrameLayout that starts gone and maps the LiveIndicator calls for
 * visibility and clicks onto the view. It leaves the label and the mode-driven visibility rule to
 * subclasses.
 */
package com.beltera.player.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

abstract class DaznLiveIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), LiveIndicator {

    init {
        visibility = View.GONE
    }

    override var mode: LiveIndicator.Mode = LiveIndicator.Mode.NORMAL
        set(value) {
            // The field is stored before updateVisibility runs, so the subclass reads the new
            // mode.
            field = value
            updateVisibility()
        }

    abstract fun updateVisibility()

    abstract override fun setLiveLabel(textId: String)

    override fun setVisible(visibility: Boolean) {
        if (visibility) {
            makeVisible()
        } else {
            makeGone()
        }
    }

    override fun setClickListener(function: () -> Unit) {
        setOnClickListener {
            function()
        }
    }
}
