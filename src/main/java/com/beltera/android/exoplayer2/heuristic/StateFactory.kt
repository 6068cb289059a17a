/*
 * Builds the three adaptive-bitrate states (rebuffer, steady and panic-mode) as IState objects
 * that pick a format index and set request timeouts through their callbacks. Each state's entry
 * applies its timeouts and a first format. Its update reads the buffered duration and either moves
 * to another state by label or re-picks a format. Panic-mode moves to rebuffer at 4 or more
 * buffered. Rebuffer moves to steady at 10 or more, or to panic-mode when above zero but at most
 * 1. Steady drops to panic-mode below 4. All three share the first-byte timeout fixed in the
 * constructor.
 */
package com.beltera.android.exoplayer2.heuristic

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.variables.MagicSauceFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import kotlin.math.min

class StateFactory(commonVariableApi: CommonVariableApi) {
    /**
     * Floor of 1000 ms; the configured value can only raise it.
     */
    private var firstByteTimeout = 1000  // [ms]

    init {
        val firstByteTimeout = commonVariableApi.getInteger(
            FeaturevisorToggle.PLAYER_MAGIC_SAUCE,
            MagicSauceFeatureVariables.FIRST_BYTE_TIMEOUT
        )
        // A missing value, or one at or below 1000, keeps the default; for example, 800 is ignored
        // and 3000 replaces it.
        if (firstByteTimeout != null) {
            if (firstByteTimeout.toInt() > this.firstByteTimeout) {
                this.firstByteTimeout = firstByteTimeout.toInt()
            }
        }
    }

    fun newStateRebuffer(): IState {
        return object : IState {
            override fun entry(entry: StateParamsEntry) {
                val callbacks = entry.callbacks!!
                val abrState = entry.abrState
                val metrics = entry.metrics
                callbacks.setTimeoutFirstByte(firstByteTimeout)
                // Rebuffer allows 4000 ms per load, between panic-mode's 2000 and steady's 6000.
                callbacks.setTimeoutLoad(4000)
                updateFormat(abrState = abrState!!, metrics = metrics!!, callbacks = callbacks)
            }

            override fun update(update: StateParamsUpdate) {
                val callbacks = update.callbacks
                val abrState = update.abrState
                val metrics = update.metrics!!
                val bufferedDuration = metrics.bufferedDuration
                if (bufferedDuration >= 10) {
                    callbacks!!.setState("steady")
                } else if (bufferedDuration > 0) {
                    if (bufferedDuration <= 1) {
                        callbacks!!.setState("panic-mode")
                    } else {
                        updateFormat(metrics, abrState!!, callbacks!!)
                    }
                } else {
                    // A buffered duration of zero or less stays in rebuffer and only re-picks a
                    // format; at zero the target ratio is 0.5.
                    updateFormat(metrics, abrState!!, callbacks!!)
                }
            }

            override val label: String
                get() = "rebuffer"

            private fun updateFormat(metrics: Metrics, abrState: AbrState, callbacks: IStateCallbacksEntry) {
                val bufferedDuration = metrics.bufferedDuration
                val bandwidthEstimate = metrics.bandwidthEstimate
                val formats = abrState.formats!!
                var chosenFormatIndex = 0
                // The target ratio starts at 0.5 with no buffer and rises by 0.03 per buffered
                // unit, capped at 0.8 from 10 up; a buffer of 5 with an estimate of 1,000,000
                // gives 0.65 and a target of 650,000.
                val targetBandwidth = bandwidthEstimate * min(0.8, 0.5 + 0.3 * (bufferedDuration / 10.0))
                // Takes the first format in list order whose bitrate fits the target; if none
                // fits, the loop ends on the last index.
                for (i in formats.indices) {
                    chosenFormatIndex = i
                    if (formats[i].bitrate <= targetBandwidth) {
                        break
                    }
                }
                // This changes the index only for an empty list, where it becomes -1.
                chosenFormatIndex = min(chosenFormatIndex, formats.size - 1)
                callbacks.setCurrentFormatIndex(chosenFormatIndex)
            }
        }
    }

    fun newStateSteady(): IState {
        return object : IState {
            override fun entry(entry: StateParamsEntry) {
                val callbacks = entry.callbacks!!
                val abrState = entry.abrState
                val metrics = entry.metrics
                callbacks.setTimeoutFirstByte(firstByteTimeout)
                callbacks.setTimeoutLoad(6000)
                updateFormat(abrState = abrState!!, metrics = metrics!!, callbacks = callbacks)
            }

            override fun update(update: StateParamsUpdate) {
                val callbacks = update.callbacks
                val abrState = update.abrState
                val metrics = update.metrics!!
                val bufferedDuration = metrics.bufferedDuration
                // Steady has no upward exit; below 4 it drops straight to panic-mode rather than
                // to rebuffer.
                if (bufferedDuration < 4) {
                    callbacks!!.setState("panic-mode")
                } else {
                    updateFormat(metrics, abrState!!, callbacks!!)
                }
            }

            override val label: String
                get() = "steady"

            private fun updateFormat(metrics: Metrics, abrState: AbrState, callbacks: IStateCallbacksEntry) {
                val bandwidthEstimate = metrics.bandwidthEstimate
                val formats = abrState.formats!!
                var chosenFormatIndex = 0
                // Steady aims at 90% of the estimate, above rebuffer's 80% cap; an estimate of
                // 2,000,000 targets 1,800,000.
                val targetBandwidth = bandwidthEstimate * 0.9
                for (i in formats.indices) {
                    chosenFormatIndex = i
                    if (formats[i].bitrate <= targetBandwidth) {
                        break
                    }
                }
                chosenFormatIndex = min(chosenFormatIndex, formats.size - 1)
                callbacks.setCurrentFormatIndex(chosenFormatIndex)
            }
        }
    }

    fun newStatePanicMode(): IState {
        return object : IState {
            override fun entry(entry: StateParamsEntry) {
                val callbacks = entry.callbacks!!
                val abrState = entry.abrState!!
                val formats = abrState.formats!!
                // Panic-mode forces the last format in the list, the same index the selection
                // loops fall back to when nothing fits.
                callbacks.setCurrentFormatIndex(formats.size - 1)
                callbacks.setTimeoutFirstByte(firstByteTimeout)
                callbacks.setTimeoutLoad(2000)
                // Only panic-mode's entry times out all active HTTP requests.
                callbacks.timeoutAllActiveHttpRequests()
            }

            override fun update(update: StateParamsUpdate) {
                val metrics = update.metrics!!
                val callbacks = update.callbacks
                // Panic-mode never re-picks a format while active; it only leaves for rebuffer
                // once 4 or more is buffered.
                if (metrics.bufferedDuration >= 4) {
                    callbacks!!.setState("rebuffer")
                }
            }

            override val label: String
                get() = "panic-mode"
        }
    }
}
