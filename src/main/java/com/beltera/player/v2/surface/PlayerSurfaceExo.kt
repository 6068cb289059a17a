/*
 * Hosts a player view with its built-in controller disabled, turns touch-downs into Click events
 * for each registered listener, and styles subtitles.
 */
package com.beltera.player.v2.surface

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.player.databinding.ViewPlayerSurfaceBinding
import com.beltera.player.v2.config.SubtitlesStyle
import com.beltera.player.v2.events.Event
import com.google.android.exoplayer2.ui.CaptionStyleCompat

class PlayerSurfaceExo(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: ViewPlayerSurfaceBinding =
        ViewPlayerSurfaceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaced wholesale rather than mutated; dispatch reads whatever list is set at call time.
     */
    var eventListeners: List<SurfaceEventListener> = listOf()

    init {
        binding.internalPlayerView.apply {
            useController = false
        }
    }

    /**
     * Up or cancel only calls performClick, and its result is dropped; the return value comes from
     * the second check, which consumes only ACTION_DOWN, dispatching Click on press rather than on
     * release.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                performClick()
            }
            else -> Unit
        }.let {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    dispatch(Event.SurfaceEvent.Click)
                    true
                }
                else -> false
            }
        }

    // Counterpart of the performClick call in onTouchEvent
    override fun performClick(): Boolean = super.performClick()

    /**
     * Only bottomPaddingFraction comes from the argument; colors and the drop-shadow edge are
     * fixed, and nothing happens if the player view has no subtitle view.
     */
    fun setSubtitlesStyle(subtitlesStyle: SubtitlesStyle) {
        binding.internalPlayerView.subtitleView?.apply {
            setStyle(
                CaptionStyleCompat(
                    Color.WHITE,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                    Color.DKGRAY,
                    null
                )
            )
            setBottomPaddingFraction(subtitlesStyle.bottomPaddingFraction)
        }
    }

    /**
     * Listeners run synchronously on the calling thread in list order.
     */
    fun dispatch(event: Event.SurfaceEvent) {
        eventListeners.forEach { it.onSurfaceEvent(event) }
    }
}
