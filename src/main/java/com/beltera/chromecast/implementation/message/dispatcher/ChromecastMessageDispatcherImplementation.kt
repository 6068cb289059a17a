/*
 * Routes incoming cast messages onto a relay and mirrors player statuses to the status dispatcher.
 * A session-initialized message is held back until the tile for its event has been fetched. A
 * CONNECTED or DISCONNECTED status clears the scheduler work registered under this object, which
 * is the same key that fetch is scheduled with.
 */
package com.beltera.chromecast.implementation.message.dispatcher

import com.beltera.chromecast.api.ChromecastApi
import com.beltera.chromecast.api.message.ChromecastMessage
import com.beltera.chromecast.api.message.ChromecastStatus
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.TileApi
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import javax.inject.Inject

class ChromecastMessageDispatcherImplementation @Inject constructor(
    private val tileApi: TileApi,
    private val chromecastStatusDispatcher: ChromecastStatusDispatcher,
    private val chromecastApi: ChromecastApi,
    private val scheduler: ApplicationScheduler
) : ChromecastMessageDispatcher {

    /**
     * PublishRelay never terminates and replays nothing, so only subscribers present at emission
     * receive a message.
     */
    private var messageRelay: PublishRelay<ChromecastMessage> = PublishRelay.create()

    override fun getRelay(): Relay<ChromecastMessage> = messageRelay

    override fun publish(event: ChromecastMessage) {
        val isPlayerStatus = event is ChromecastMessage.ChromecastPlayerStatus
        if (isPlayerStatus) {
            val playerStatus = event as ChromecastMessage.ChromecastPlayerStatus
            val isConnectionChange = playerStatus.status == ChromecastStatus.DISCONNECTED || playerStatus.status == ChromecastStatus.CONNECTED
            if (isConnectionChange) {
                scheduler.disposeFor(this)
            }
        }
        // Player statuses reach the relay before the status dispatcher. Other messages, apart from
        // session-initialized ones, go to the relay only.
        when (event) {
            is ChromecastMessage.ChromecastSessionInitialized -> handleChromecastSessionInitialized(event)
            else -> if (isPlayerStatus) {
                messageRelay.accept(event)
                chromecastStatusDispatcher.publish((event as ChromecastMessage.ChromecastPlayerStatus).status)
            } else {
                messageRelay.accept(event)
            }
        }
    }

    /**
     * On success miniPlayerDetails is set first, so subscribers can read it, then
     * SESSION_INITIALIZED is published, then the original event, then the tile message. On failure
     * only the event is emitted, with no status.
     */
    private fun handleChromecastSessionInitialized(event: ChromecastMessage.ChromecastSessionInitialized) {
        scheduler.schedule(tileApi.getTileDetails(event.eventId), { tile ->
            chromecastApi.miniPlayerDetails = tileApi.getMiniPlayerDetails(tile)
            chromecastStatusDispatcher.publish(ChromecastStatus.SESSION_INITIALIZED)
            messageRelay.accept(event)
            messageRelay.accept(ChromecastMessage.ChromecastTileMessage(tile))
        }, {
            messageRelay.accept(event)
        }, this)
    }
}
