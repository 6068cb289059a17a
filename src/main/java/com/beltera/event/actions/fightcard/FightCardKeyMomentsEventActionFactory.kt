/*
 * Forwards key moment clicks with their seek time to an injected publisher, so callers depend on
 * this class rather than on the stream behind it.
 */
package com.beltera.event.actions.fightcard

import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionPublisher
import javax.inject.Inject

class FightCardKeyMomentsEventActionFactory @Inject constructor(private val fightCardKeyMomentsEventActionPublisher: FightCardKeyMomentsEventActionPublisher) {

    fun onFlightCardKeyMomentsClicked(seekToTime: Long) {
        fightCardKeyMomentsEventActionPublisher.onFightCardKeyMomentsClicked(seekToTime)
    }

}
