package com.beltera.android.exoplayer2.heuristic

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import java.util.Arrays

/**
 * Chooses one format from a bitrate-sorted list and relays state-machine decisions to the format
 * listener and the HTTP request monitor.
 */
class AbrManager(
    val stateMachine: StateMachine,
    val httpRequestMonitor: IHttpRequestMonitor,
    val retry: Retry) : IMetricsListener, ITimeoutListener {

    private var metrics: Metrics? = null

    /**
     * Every format from the last track group, highest bitrate first; index 0 is the richest
     * rendition.
     */
    var sortedFormats: Array<Format> = emptyArray()
        private set

    /**
     * The subset of sortedFormats left after level and bitrate filtering. currentFormatIndex and
     * AbrState index into this array, not sortedFormats.
     */
    var filteredFormats: Array<Format> = emptyArray()
        private set

    /**
     * -1 means no format is selected, so the next valid index always reaches the listener.
     */
    private var currentFormatIndex: Int = 0

    private var formatListener: IFormatListener? = null

    private var initialStateLabel: String? = null

    /**
     * -1 turns a bound off; both are set to -1 in init.
     */
    private var minVideoBitrate: Int = 0
    private var maxVideoBitrate: Int = 0

    init {
        resetCurrentFormatIndex()
        this.minVideoBitrate = -1
        this.maxVideoBitrate = -1
    }

    fun shutdown() {
        retry.stop()
    }

    fun setTrackGroup(trackGroup: TrackGroup) {
        val length = trackGroup.length
        if (length == 0) {
            return
        }

        // Track groups of length 0 are skipped above, so sortedFormats is never replaced by an
        // empty array.
        val formats = (0..length - 1).map { trackGroup.getFormat(it) }.toList()

        sortedFormats = formats.sortedByDescending { it.bitrate }.toTypedArray()

        setFormat()
    }

    /**
     * Rebuilds filteredFormats and tries to keep the same Format selected, so a bitrate or level
     * change does not move the selection without need.
     */
    fun filterFormats() {
        if (sortedFormats.size == 0) {
            return
        }

        var currentFormat: Format? = null

        // take note of the selected format before we filter
        if (currentFormatIndex != -1) {
            // formats still holds the old filteredFormats here, because the local of the same name
            // is declared further down.
            currentFormat = formats[currentFormatIndex]
        }

        // filter out any formats that are more complex than we support
        val formats = filterUnsupportedLevels(maxVideoProfileLevel, sortedFormats)

        // filter the available formats by bitrate if need be
        val supportedVideoFormats = ArrayList<Format>()
        for (format in formats) {
            // Bounds are inclusive: with min 1000000, a 1000000 bps format is kept.
            if (minVideoBitrate != -1 && format.bitrate < minVideoBitrate) {
                continue
            }

            if (maxVideoBitrate != -1 && format.bitrate > maxVideoBitrate) {
                continue
            }

            supportedVideoFormats.add(format)
        }

        // If no format fits the bitrate bounds, the last format, which has the lowest bitrate, is
        // kept so that the list is never empty.
        if (supportedVideoFormats.size > 0) {
            // if we have a selection that matches our min / max video bitrate requirements, take those
            filteredFormats = supportedVideoFormats.toTypedArray()
        } else {
            // otherwise pick the lowest bitrate rendition that we support
            filteredFormats = arrayOf(formats[formats.size - 1])
        }

        // if previously we were abled to select a format lets try and pick the same from the now filtered list
        if (currentFormat != null) {
            var found = false
            for (index in filteredFormats.indices) {
                if (filteredFormats[index] == currentFormat) {
                    currentFormatIndex = index
                    found = true
                    break
                }
            }

            // If the old format was filtered out, the old index is clamped to the new size and the
            // listener is told of the format now selected. For example, index 4 with 3 formats
            // left becomes 2.
            currentFormatIndex = Math.min(currentFormatIndex, filteredFormats.size - 1)
            if (!found) {
                val clampedIndex = currentFormatIndex
                resetCurrentFormatIndex()
                setCurrentFormatIndex(clampedIndex)
            }
        }
    }

    fun setTrackGroup(trackGroup: Tracks.Group) {
        val length = trackGroup.length
        if (length == 0) {
            return
        }

        val formats = (0..length - 1).map { trackGroup.getTrackFormat(it) }.toList()
        sortedFormats = formats.sortedByDescending { it.bitrate }.toTypedArray()

        setFormat()
    }

    /**
     * Filters the formats, reselects the current index (0 if none) and enters the initial state
     * once if the state machine has none yet.
     */
    fun setFormat() {
        filterFormats()

        // Taken before the reset below, because the reset sets the index to -1.
        var currentFormat = Math.max(0, currentFormatIndex)

        // reset so that the format listener is informed even if the index is unchanged
        resetCurrentFormatIndex()

        try {
            setCurrentFormatIndex(currentFormat)
        } catch (exception: InvalidFormatIndex) {
        }

        // The initial state is entered only while the state machine has no current state, so later
        // track groups do not restart it.
        if (initialStateLabel != null && stateMachine.currentState == null) {
            try {
                setState(initialStateLabel!!)
            } catch (e: StateMachine.UnknownStateException) {
            }

        }
    }

    val formats: Array<Format>
        get() = filteredFormats

    override fun onMetrics(metrics: Metrics) {
        this.metrics = metrics
        updateState()
    }

    override fun onTimeout() {
        updateState()
    }

    @Throws(InvalidFormatIndex::class)
    fun setCurrentFormatIndex(index: Int) {
        // InvalidFormatIndex is a Throwable rather than an Exception, so callers must catch it by
        // that exact type.
        if (index < 0 || index >= filteredFormats.size) {
            throw InvalidFormatIndex()
        }

        // The listener hears only real changes; callers reset the index first when they want a
        // repeat notification.
        if (index == currentFormatIndex) {
            return
        }

        currentFormatIndex = index
        val selectedFormat = filteredFormats[index]

        // inform client of the format change
        formatListener?.onFormat(selectedFormat)
    }

    /**
     * Every state entry gets a fresh snapshot of the metrics, formats and callbacks. An unknown
     * label throws and leaves the current state as it was.
     */
    @Throws(StateMachine.UnknownStateException::class)
    fun setState(label: String, timeoutMilliseconds: Int = 0) {
        val abrState = createAbrState()
        val callbacks = createCallbacksEntry()
        val entry = StateParamsEntry(metrics, abrState, callbacks)

        stateMachine.setCurrentState(label, entry, timeoutMilliseconds)
    }

    fun updateState() {
        val update = StateParamsUpdate(metrics, createAbrState(), createCallbacksUpdate())
        stateMachine.update(update)
    }

    fun setInitialState(label: String) {
        this.initialStateLabel = label
    }

    /**
     * Set the IFormatListener instance to notify the client of any format changes that occur.
     */
    fun setFormatListener(listener: IFormatListener) {
        this.formatListener = listener
    }

    /**
     * Specify a callback that can be invoked to retry a HTTP request.
     */
    fun onFailureCallback(retryStreamingCallback: Runnable) {
        // this HTTP request failed, hand the callback over so the request can be started again
        retry.onNetworkFailure(retryStreamingCallback)
    }

    /**
     * This method should be called when a HTTP request is successful.
     */
    fun onHttpRequestLoad() {
        updateState() // update the abr state immediately

        // notify the retry logic that the HTTP request succeeded
        retry.onNetworkSuccess()
    }

    fun setMinVideoBitrate(bitrate: Int) {
        minVideoBitrate = bitrate

        filterFormats()
    }

    fun setMaxVideoBitrate(bitrate: Int) {
        maxVideoBitrate = bitrate

        filterFormats()
    }

    fun setMaxVideoProfileLevel(level: Int) {
        maxVideoProfileLevel = level

        filterFormats()
    }

    // method calls on this object are forwarded to AbrManager
    fun createCallbacksEntry(): IStateCallbacksEntry {
        return object : IStateCallbacksEntry {
            override fun setCurrentFormatIndex(index: Int) {
                try {
                    this@AbrManager.setCurrentFormatIndex(index)
                } catch (exception: InvalidFormatIndex) {
                }

            }

            override fun setTimeoutFirstByte(milliseconds: Int) {
                httpRequestMonitor.setTimeoutFirstByte(milliseconds)
            }

            override fun setTimeoutLoad(milliseconds: Int) {
                httpRequestMonitor.setTimeoutLoad(milliseconds)
            }

            override fun timeoutAllActiveHttpRequests() {
                httpRequestMonitor.timeoutAllActiveHttpRequests()
            }
        }
    }

    // method calls on this object are forwarded to AbrManager
    fun createCallbacksUpdate(): IStateCallbacksUpdate {
        return object : IStateCallbacksUpdate {
            override fun setState(label: String) {
                try {
                    this@AbrManager.setState(label)
                } catch (e: StateMachine.UnknownStateException) {
                }

            }

            override fun setTimeoutLoad(milliseconds: Int) {
                httpRequestMonitor.setTimeoutLoad(milliseconds)
            }

            override fun setTimeoutFirstByte(milliseconds: Int) {
                httpRequestMonitor.setTimeoutFirstByte(milliseconds)
            }

            override fun setCurrentFormatIndex(index: Int) {
                try {
                    this@AbrManager.setCurrentFormatIndex(index)
                } catch (exception: InvalidFormatIndex) {
                }

            }

            override fun timeoutAllActiveHttpRequests() {
                httpRequestMonitor.timeoutAllActiveHttpRequests()
            }
        }
    }

    fun createAbrState(): AbrState {
        return AbrState(currentFormatIndex, filteredFormats)
    }

    fun resetCurrentFormatIndex() {
        currentFormatIndex = -1
    }

    private var maxVideoProfileLevel: Int = -1

    /**
     * formats is ordered highest bitrate first, so maxLevel keeps the lowest maxLevel entries. For
     * example, 5 formats with maxLevel 2 keep indices 3..4. A maxLevel of 0 or less keeps
     * everything.
     */
    fun filterUnsupportedLevels(maxLevel: Int, formats: Array<Format>): Array<Format> {
        if (maxLevel <= 0) {
            return formats
        }

        val minimumIndex = Math.max(formats.size - maxLevel, 0)
        return Arrays.copyOfRange(formats, minimumIndex, formats.size)
    }

    class InvalidFormatIndex : Throwable()
}
