/*
 * Implements the fixture mini-player header by inflating its view-binding layout into itself and
 * exposing the bound views through the abstract header's properties. The setters write to the
 * bound views, and the close action becomes a click listener on the close view.
 */
package com.beltera.chromecast.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.mediarouter.app.MediaRouteButton
import com.beltera.chromecast.implementation.databinding.MiniPlayerControllerFixtureHeaderBinding
import com.beltera.eventswitch.SwitchEventUnderPlayerButton
import com.beltera.extensions.doNothing

class FixtureMiniPlayerHeaderView : AbstractMiniPlayerHeader {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Inflating with this as the parent attaches the layout's views to this ConstraintLayout. As a
     * property initializer it runs after whichever super constructor was called, so every
     * constructor path inflates exactly once.
     */
    private val binding: MiniPlayerControllerFixtureHeaderBinding =
        MiniPlayerControllerFixtureHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The override narrows the type to SwitchEventUnderPlayerButton, so callers holding this class
     * get the concrete button type.
     */
    override val miniPlayerSwitchEventButton: SwitchEventUnderPlayerButton
        get() = binding.miniPlayerSwitchEventButton
    override val chromecastPlay: ImageView
        get() = binding.chromecastPlay
    override val chromecastPause: ImageView
        get() = binding.chromecastPause
    override val progressBar: ProgressBar
        get() = binding.progressBar
    override val videoTitle: TextView
        get() = binding.videoTitle
    override val chromecastRew: ImageView
        get() = binding.chromecastRew
    override val chromecastFfwd: ImageView
        get() = binding.chromecastFfwd
    override val deviceName: TextView
        get() = binding.deviceName
    /**
     * chromecastIcon and restart are overridden as non-null because this layout provides both
     * views.
     */
    override val chromecastIcon: MediaRouteButton
        get() = binding.miniPlayerChromecastIcon
    override val restart: View
        get() = binding.restart

    override fun setTitle(title: String) {
        doNothing()
    }

    override fun setDeviceName(deviceName: String) {
        binding.videoTitle.text = deviceName
    }

    /**
     * Each call replaces the previous click listener, so only the most recent action runs.
     */
    override fun setCloseAction(action: () -> Unit) {
        binding.miniPlayerClose.setOnClickListener { action() }
    }
}
