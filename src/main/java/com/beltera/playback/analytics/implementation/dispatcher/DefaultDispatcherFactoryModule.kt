package com.beltera.playback.analytics.implementation.dispatcher

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DefaultDispatcherFactoryModule {

    @Binds
    fun bindDispatcherFactory(defaultDispatcherFactory: DefaultDispatcherFactory): DispatcherFactory
}
