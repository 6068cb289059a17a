package com.beltera.event.actions.player.closed

import com.beltera.event.actions.api.player.PlayerClosedEventActionPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlayerClosedEventActionProcessorModule {

    @Binds
    fun bindPlayerClosedEventActionPublisher(playerClosedEventActionProcessor: PlayerClosedEventActionProcessor): PlayerClosedEventActionPublisher
}
