/*
 * A ConstraintLayout that inflates the default playback controls layout and exposes its buttons,
 * time bar and time labels. The init block turns each button click, the fullscreen toggle and the
 * time bar's scrub callbacks into ControlsEvent values. Each of these events goes through the
 * private dispatch method.
 */
package com.beltera.player.v2.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.font.api.ui.view.DaznFontTextView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.beltera.player.controls.time.PlayerTimeFormatter
import com.beltera.player.controls.time.TimeFormatter
import com.beltera.player.databinding.ViewPlaybackControlsDefaultBinding
import com.beltera.player.v2.events.Event.ControlsEvent
import com.google.android.exoplayer2.ui.TimeBar

class DefaultPlayerControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(
    context,
    attrs
) {

    /**
     * Inflating with this view as the parent makes the laid-out controls children of this
     * ConstraintLayout.
     */
    private val binding = ViewPlaybackControlsDefaultBinding
        .inflate(LayoutInflater.from(context), this)

    // region Views

    // public
    val root: View = binding.root
    // REMOTE
    val playButton: AppCompatImageView = binding.exoPlay
    val pauseButton: AppCompatImageView = binding.exoPause
    val forwardButton: AppCompatImageView = binding.exoFfwd
    val rewindButton: AppCompatImageView = binding.exoRew
    val toggleFullscreen: AppCompatToggleButton = binding.toggleFullscreen
    val closeButton: AppCompatImageView = binding.close
    // SETTINGS
    val timebar: DefaultTimeBar = binding.exoProgress
    val duration: DaznFontTextView = binding.exoDuration
    val position: DaznFontTextView = binding.exoPosition
    val trackSelectorButton: AppCompatToggleButton = binding.exoTrackSelector
    /**
     * These nullable views do not come from the binding and stay null until a caller assigns them.
     */
    var liveIconButton: View? = null
    var settingsButton: View? = null
    var eventInfoButton: View? = null
    var diagnosticToolButton: View? = null
    var cdnSwitchButton: View? = null
    // ELSE
    val loadingView: DefaultTimeBar = binding.exoProgress

    // endregion

    private val timeFormatter: TimeFormatter by lazy { PlayerTimeFormatter() }

    init {
        // Each click listener sends one fixed event that carries no data.
        playButton.setOnClickListener {
            dispatch(ControlsEvent.PlayClick)
        }
        pauseButton.setOnClickListener {
            dispatch(ControlsEvent.PauseClick)
        }
        forwardButton.setOnClickListener {
            dispatch(ControlsEvent.ForwardClick)
        }
        rewindButton.setOnClickListener {
            dispatch(ControlsEvent.RewindClick)
        }
        closeButton.setOnClickListener {
            dispatch(ControlsEvent.CloseClick)
        }
        trackSelectorButton.setOnClickListener {
            dispatch(ControlsEvent.SubtitlesClick)
        }
        // Checked means fullscreen, so on sends Maximize and off sends Minimize. The listener also
        // fires when setChecked changes the state from code.
        toggleFullscreen.setOnCheckedChangeListener { _, isChecked ->
            dispatch(
                if (isChecked) {
                    ControlsEvent.Maximize
                } else {
                    ControlsEvent.Minimize
                }
            )
        }

        // Events follow scrub order: ScrubStarted, then Scrubbing with scrubStopped false on each
        // move, then a final Scrubbing on stop.
        timebar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                dispatch(ControlsEvent.ScrubStarted)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                dispatch(ControlsEvent.Scrubbing(position = position, scrubStopped = false))
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // scrubStopped is true only when the scrub was not canceled. A normal release at
                // 30000 gives Scrubbing(30000, true) then ScrubStopped. A canceled scrub gives
                // Scrubbing(30000, false) and no ScrubStopped.
                dispatch(
                    ControlsEvent.Scrubbing(
                        position = position,
                        scrubStopped = canceled.not()
                    )
                )

                if (!canceled) {
                    dispatch(ControlsEvent.ScrubStopped)
                }
            }
        })
    }


    fun setEventListener(eventListener: ControlsEventListener) {
    }

    private fun dispatch(
        event: ControlsEvent
    ) {
    }
}
