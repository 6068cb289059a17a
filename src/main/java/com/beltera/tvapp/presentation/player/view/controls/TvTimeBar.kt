/*
 * Implements ExoPlayer's TimeBar with nothing drawn: it only keeps scrub listeners and turns every
 * position it is given into a scrub at that position, while all other setters are ignored and the
 * preferred update delay is 0.
 */
package com.beltera.tvapp.presentation.player.view.controls

import com.beltera.extensions.doNothing
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.ui.TimeBar.OnScrubListener
import javax.inject.Inject

class TvTimeBar @Inject constructor() : TimeBar {

    /**
     * Duplicates are kept, so a listener added twice gets each callback twice, and remove drops
     * only one copy.
     */
    private var listeners: MutableList<OnScrubListener> = mutableListOf()

    override fun addListener(listener: OnScrubListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: OnScrubListener) {
        listeners.remove(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        doNothing()
    }

    override fun setKeyTimeIncrement(time: Long) {
        doNothing()
    }

    override fun setKeyCountIncrement(count: Int) {
        doNothing()
    }

    // Reports each position change to the listeners as a complete scrub gesture
    override fun setPosition(position: Long) {
        listeners.forEach {
            it.onScrubStart(this, position)
            it.onScrubMove(this, position)
            // Passing false as the canceled flag means listeners see the scrub as finished, not
            // abandoned.
            it.onScrubStop(this, position, false)
        }
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        doNothing()
    }

    override fun setDuration(duration: Long) {
        doNothing()
    }

    override fun setAdGroupTimesMs(
        adGroupTimesMs: LongArray?,
        playedAdGroups: BooleanArray?,
        adGroupCount: Int
    ) {
        doNothing()
    }

    override fun getPreferredUpdateDelay(): Long {
        return 0
    }
}
