package com.beltera.eventswitch

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SwitchEventActionProcessorModule {

    @Binds
    fun bindSwitchEventActionSubscriber(switchEventActionProcessor: SwitchEventActionProcessor): SwitchEventActionSubscriber
}
