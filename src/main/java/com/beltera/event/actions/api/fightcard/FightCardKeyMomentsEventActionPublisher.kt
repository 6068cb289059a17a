/*
 * Publishing side for key moment clicks, carrying a Long seek time.
 */
package com.beltera.event.actions.api.fightcard

interface FightCardKeyMomentsEventActionPublisher {
    fun onFightCardKeyMomentsClicked(seekToTime: Long)
}
