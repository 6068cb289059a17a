/*
 * Exposes FightCardKeyMomentsEventActionsProcessor through the
 * FightCardKeyMomentsEventActionPublisher interface. Because it is a singleton, everything that
 * injects the publisher talks to the same processor instance.
 */
package com.beltera.event.actions.fightcard

import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FightCardKeyMomentsEventActionsProcessorModule {

    @Binds
    @Singleton
    fun bindFightCardKeyMomentsEventActionPublisher(fightCardKeyMomentsEventActionsProcessor: FightCardKeyMomentsEventActionsProcessor): FightCardKeyMomentsEventActionPublisher
}
