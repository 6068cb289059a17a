/*
 * Binds the publisher interface to this package's processor with no scope, so instance sharing
 * rests on how the processor class itself is provided.
 */
package com.beltera.event.actions.tivusat

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TivusatEventActionProcessorModule {

    @Binds
    fun bindTivusatEventActionsPublisher(tivusatEventActionProcessor: TivusatEventActionProcessor): TivusatEventActionsPublisher
}
