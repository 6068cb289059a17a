/*
 * Binds SwitchEventActionSubscriber to one SwitchEventActionProcessor in the singleton component,
 * so every injector of the subscriber interface obtains the same processor.
 */
package com.beltera.eventswitch

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SwitchEventActionProcessorModule {

    @Binds
    @Singleton
    fun bindSwitchEventActionSubscriber(switchEventActionProcessor: SwitchEventActionProcessor): SwitchEventActionSubscriber
}
