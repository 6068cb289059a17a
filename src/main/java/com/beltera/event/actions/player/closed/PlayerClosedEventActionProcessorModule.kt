/*
 * Binds PlayerClosedEventActionPublisher to PlayerClosedEventActionProcessor in the singleton
 * component, so all injections of the publisher share the one processor created on first request.
 */
package com.beltera.event.actions.player.closed

import com.beltera.event.actions.api.player.PlayerClosedEventActionPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayerClosedEventActionProcessorModule {

    @Binds
    @Singleton
    fun bindPlayerClosedEventActionPublisher(playerClosedEventActionProcessor: PlayerClosedEventActionProcessor): PlayerClosedEventActionPublisher
}
