/*
 * Runs delayed and repeating callbacks on one shared Timer thread and hands each firing to the
 * main looper through a Handler, so callbacks run on the main thread. Cancelling marks the task,
 * so a firing that is already posted but has not yet run is skipped. After release, new requests
 * bypass the timer and post the callback at once, ignoring the delay.
 */
package com.beltera.android.exoplayer2.heuristic

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class TimeoutFactory @Inject constructor() : ITimeoutFactory {
    override fun setTimeout(milliseconds: Long, callback: Runnable): ITimeout {
        synchronized(this) {
            // This shares the lock with release, so a request cannot reach the timer while it is
            // being cancelled.
            if (!isActive) {
                handler.post { callback.run() }
                return object : ITimeout {
                    override fun cancel() {} // Callback is already posted, nothing to cancel
                }
            }
            val timerTask: TimerTask = object : TimerTask() {
                var isCancelled = false
                override fun run() {
                    handler.post {
                        // Checked on the main thread when the posted runnable runs, so a cancel
                        // between the timer firing and that moment still suppresses the callback.
                        if (!isCancelled) {
                            callback.run()
                        }
                    }
                }

                override fun cancel(): Boolean {
                    isCancelled = true
                    return super.cancel()
                }
            }
            try {
                // If the timer refuses the task with IllegalStateException, the callback never
                // runs.
                timer.schedule(timerTask, milliseconds)
            } catch (e: IllegalStateException) {
                // The timer can no longer schedule this task; ignore.
            }
            return object : ITimeout {
                override fun cancel() {
                    timerTask.cancel()
                }
            }
        }
    }

    override fun setInterval(milliseconds: Long, callback: Runnable): IInterval {
        synchronized(this) {
            if (!isActive) {
                handler.post { callback.run() }
                return object : IInterval {
                    override fun cancel() {} // Callback is already posted, nothing to cancel
                }
            }
            val timerTask: TimerTask = object : TimerTask() {
                var isCancelled = false
                override fun run() {
                    handler.post {
                        if (!isCancelled) {
                            callback.run()
                        }
                    }
                }

                override fun cancel(): Boolean {
                    isCancelled = true
                    return super.cancel()
                }
            }
            // The first run comes after one period and then repeats at that fixed rate until
            // cancelled.
            timer.scheduleAtFixedRate(timerTask, milliseconds, milliseconds)
            return object : IInterval {
                override fun cancel() {
                    timerTask.cancel()
                }
            }
        }
    }

    @Synchronized
    fun release() {
        isActive = false
        // Cancelling the timer drops every scheduled task, so callbacks not yet posted to the
        // handler never run.
        timer.cancel()
        timer.purge()
    }

    private val timer = Timer()
    private val handler = Handler(Looper.getMainLooper())
    private var isActive = true
}
