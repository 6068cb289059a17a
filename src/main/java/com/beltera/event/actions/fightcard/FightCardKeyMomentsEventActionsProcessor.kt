/*
 * Links publishers and subscribers of key moment clicks through one RxJava PublishProcessor.
 * Events reach subscribers only when both roles are served by the same instance.
 */
package com.beltera.event.actions.fightcard

import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionPublisher
import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionSubscriber
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class FightCardKeyMomentsEventActionsProcessor @Inject constructor() : FightCardKeyMomentsEventActionPublisher, FightCardKeyMomentsEventActionSubscriber {

    /**
     * Replays nothing, so subscribers only see seek times offered after they subscribe.
     */
    private val keyMomentsClickProcessor = PublishProcessor.create<Long>()

    override fun onFightCardKeyMomentsClicked(seekToTime: Long) {
        // offer returns false without emitting when any subscriber lacks demand, and that result
        // is ignored here.
        keyMomentsClickProcessor.offer(seekToTime)
    }

    /**
     * Returns the processor itself, so holders of this reference can also push values.
     */
    override fun observeFightCardKeyMomentsClickEventAction(): PublishProcessor<Long> = keyMomentsClickProcessor
}
