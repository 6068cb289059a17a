/*
 * Builds a mini-player header by inflating its layout into itself and handing the inflated child
 * views to the abstract header through overridden properties. The title and device name are
 * written straight onto those views, while this header leaves out the Cast button, the restart
 * control and the close action.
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
import com.beltera.chromecast.implementation.databinding.MiniPlayerControllerHeaderBinding
import com.beltera.eventswitch.SwitchPlayerEventView
import com.beltera.extensions.doNothing

class RegularMiniPlayerHeaderView : AbstractMiniPlayerHeader {
    /**
     * Both stay null, so this header provides no Cast button and no restart control.
     */
    override val chromecastIcon: MediaRouteButton? = null
    override val restart: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Initializers run in declaration order after the super constructor, so the binding must come
     * before the properties that read from it. Passing this as the parent attaches the inflated
     * views to this header.
     */
    private val binding: MiniPlayerControllerHeaderBinding =
        MiniPlayerControllerHeaderBinding.inflate(LayoutInflater.from(context), this)
    override val miniPlayerSwitchEventButton: SwitchPlayerEventView =
        binding.miniPlayerSwitchEventButton as SwitchPlayerEventView
    override val chromecastPlay: ImageView = binding.chromecastPlay
    override val chromecastPause: ImageView = binding.chromecastPause
    override val progressBar: ProgressBar = binding.progressBar
    override val videoTitle: TextView = binding.videoTitle
    override val chromecastRew: ImageView = binding.chromecastRew
    override val chromecastFfwd: ImageView = binding.chromecastFfwd
    override val deviceName: TextView = binding.deviceName

    override fun setTitle(title: String) {
        binding.videoTitle.text = title
    }

    override fun setDeviceName(deviceName: String) {
        binding.deviceName.text = deviceName
    }

    /**
     * The given action is never stored or called, so close requests do nothing.
     */
    override fun setCloseAction(action: () -> Unit) {
        doNothing()
    }

}
