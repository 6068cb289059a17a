/*
 * Follows the selection from the outside instead of choosing a track itself: onFormat looks up
 * each reported format among the group's tracks and stores its index, and getSelectedIndex returns
 * that index. updateSelectedTrack does nothing.
 */
package com.beltera.android.exoplayer2.heuristic

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.chunk.MediaChunk
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator
import com.google.android.exoplayer2.trackselection.BaseTrackSelection

class TrackSelectionDazn(trackGroup: TrackGroup, vararg tracks: Int) : BaseTrackSelection(trackGroup, *tracks), IFormatListener {

    /**
     * Starts at 0, the group's first track, until onFormat finds a match.
     */
    @JvmField
    var selectedIndex: Int = 0

    override fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * Checks the tracks in order by equality and stops at the first match. A format that matches
     * no track leaves the previous index unchanged.
     */
    override fun onFormat(format: Format) {
        for (i in 0 until length) {
            if (format == getFormat(i)) {
                selectedIndex = i
                break
            }
        }
    }

    override fun getSelectionData(): Any? {
        return null
    }

    override fun getSelectionReason(): Int {
        return 3
    }

    override fun updateSelectedTrack(playbackPositionUs: Long, bufferedDurationUs: Long, availableDurationUs: Long, queue: MutableList<out MediaChunk>, mediaChunkIterators: Array<out MediaChunkIterator>) {

    }

}
