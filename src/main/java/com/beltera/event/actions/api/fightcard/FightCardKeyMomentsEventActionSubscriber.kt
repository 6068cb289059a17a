/*
 * Subscribing side for key moment clicks, each emitted as its Long seek time.
 */
package com.beltera.event.actions.api.fightcard

import io.reactivex.rxjava3.core.Flowable

interface FightCardKeyMomentsEventActionSubscriber {
    fun observeFightCardKeyMomentsClickEventAction(): Flowable<Long>
}
