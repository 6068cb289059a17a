/*
 * Counts watched seconds for a tile. Each time the count reaches the tile's watch duration, it
 * sends a watch action through the user-actions API and starts counting again from zero. Playback
 * callbacks drive it: initialization loads the tile's action and duration, resume starts a
 * per-second countdown, pause or a progress change stops it while keeping the elapsed time, and
 * end resets everything. The timer is registered with the scheduler under this object, which is
 * the key dispose() cancels.
 */
package com.beltera.player.learnaction

import com.beltera.extensions.doNothing
import com.beltera.player.useractions.UserActionsApi
import com.beltera.player.useractions.model.TileTypeAction
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WatchLearnAction @Inject constructor(
    private val userActionsApi: UserActionsApi,
    private val scheduler: ApplicationScheduler
) : WatchLearnActionApi {

    companion object {}

    /**
     * True once a TileTypeAction was found for the current tile; it guards the countdown so the
     * lateinit fields are read only after assignment.
     */
    private var initialized: Boolean = false

    /**
     * Seconds of watching that trigger a send, copied from the tile action.
     */
    private var watchDuration: Long = 0
    /**
     * Elapsed seconds in the current cycle, updated on each tick so a stopped countdown resumes
     * where it left off.
     */
    private var watchingTime: Long = 0
    private lateinit var tile: Tile
    private lateinit var tileTypeAction: TileTypeAction

    override fun onPlaybackTileInitialized(tile: Tile, resumingPlayback: Boolean) {
        // A fresh start drops the previous tile's state; a resume keeps it, and an already
        // initialized tracker then ignores the passed tile.
        if (!resumingPlayback) {
            reset()
        }

        // If getWatchedTileTypeAction returns null, initialized stays false and no countdown
        // starts for this tile.
        if (!initialized) {
            this.tile = tile
            userActionsApi.getWatchedTileTypeAction(tile)?.let {
                this.tileTypeAction = it
                this.watchDuration = it.watchDuration
                this.initialized = true
            }
        }
    }

    override fun onPlaybackPaused() { dispose() }

    override fun onPlaybackResumed() = scheduleWatchCountdown()

    override fun onPlaybackProgressChanged() {
        dispose()
    }

    override fun onPlaybackEnded() {
        reset()
    }

    /**
     * With watchingTime 3 and watchDuration 10, intervalRange emits 3 through 10 (count 8), the
     * first value immediately and then one per second, so lastOrError yields 10 after 7 seconds.
     */
    private fun scheduleWatchCountdown() {
        if (!initialized) return

        // Cancelling the running timer first keeps two timers from both advancing watchingTime.
        dispose()

        // Ticks every second from the current watching time up to the watch duration, then emits the last value
        val scheduleObservable: Single<Long> = Flowable
            .intervalRange(watchingTime, watchDuration - watchingTime + 1, 0L, 1L, TimeUnit.SECONDS, scheduler.timerScheduler())
            .doOnNext { watchingTime = it }
            .lastOrError()

        scheduler.schedule(
            scheduleObservable,
            {
                // The send uses the final tick as the watched time, then the next cycle restarts
                // from zero under the same key.
                sendWatchAction()
                watchingTime = 0
                scheduleWatchCountdown()
            },
            { doNothing() },
            this
        )
    }

    /**
     * The send goes through scheduleWithoutDispose rather than the keyed schedule, so it is not
     * tied to this object's disposeFor key.
     */
    private fun sendWatchAction() {
        scheduler.scheduleWithoutDispose(userActionsApi.sendWatchAction(tile, tileTypeAction, watchingTime))
    }

    /**
     * Clearing initialized makes the next onPlaybackTileInitialized reload the tile and its
     * action.
     */
    private fun reset() {
        dispose()
        initialized = false
        watchingTime = 0
    }

    private fun dispose() = scheduler.disposeFor(this)
}
