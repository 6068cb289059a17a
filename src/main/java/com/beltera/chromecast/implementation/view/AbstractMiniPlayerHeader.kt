/*
 * Defines the base layout for mini-player headers: a ConstraintLayout whose subclasses supply the
 * play, pause, seek, title, device and switch-event views and implement the title, device-name and
 * close setters. Code holding this type can drive any header variant through these members without
 * knowing its layout.
 */
package com.beltera.chromecast.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteButton
import com.beltera.eventswitch.SwitchPlayerEventView

abstract class AbstractMiniPlayerHeader : ConstraintLayout {
    /**
     * The four constructors mirror the standard Android view constructors, so subclasses can be
     * created in code or inflated from XML with attributes and styles.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    abstract val miniPlayerSwitchEventButton: SwitchPlayerEventView
    abstract val chromecastPlay: ImageView
    abstract val chromecastPause: ImageView
    abstract val progressBar: ProgressBar
    abstract val videoTitle: TextView
    abstract val chromecastRew: ImageView
    abstract val chromecastFfwd: ImageView
    abstract val deviceName: TextView
    /**
     * chromecastIcon and restart are nullable so a subclass layout may leave them out, and callers
     * must handle null.
     */
    abstract val chromecastIcon: MediaRouteButton?
    abstract val restart: View?

    abstract fun setTitle(title: String)
    abstract fun setDeviceName(deviceName: String)
    abstract fun setCloseAction(action: () -> Unit)
}
