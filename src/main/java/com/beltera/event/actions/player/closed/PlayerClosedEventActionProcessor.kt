package com.beltera.event.actions.player.closed

import com.beltera.event.actions.api.player.PlayerClosedEventActionPublisher
import com.beltera.event.actions.player.PlayerEventActions
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

/**
 * Processor to fire player closed actions through an RxJava PublishProcessor
 **/
class PlayerClosedEventActionProcessor @Inject constructor() : PlayerClosedEventActionPublisher {

    /**
     * No subscriber interface is implemented here, so nothing shown reads from this processor.
     */
    private val playerClosedEventActionProcessor = PublishProcessor.create<PlayerEventActions>()
    /**
     * Event action for the player to notify any event related to it
     * @param action player possible actions [PlayerEventActions]
     */
    override fun onPlayerClosed(action: PlayerEventActions) {
        // Any action offered while no subscriber is present, or one has no demand, is lost.
        playerClosedEventActionProcessor.offer(action)
    }
}
