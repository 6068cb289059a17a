/*
 * Extends ExoPlayer's DefaultTimeBar with one call that recolours the played part and the scrubber
 * together.
 */
package com.beltera.chromecast.implementation.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beltera.chromecast.implementation.R
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * The mini player's progress bar: live progress is drawn in the live red, anything else in white,
 * as the player controls colour their time bar.
 */
class MiniPlayerTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr) {

    /**
     * Call this again whenever liveness changes. Until the first call, the bar keeps the colours
     * from its attributes or the DefaultTimeBar defaults.
     */
    fun showLiveProgress(live: Boolean) {
        val color = ContextCompat.getColor(context, if (live) R.color.liveRedIconIndicatorBg else R.color.colorWhite)
        setScrubberColor(color)
        setPlayedColor(color)
    }
}
