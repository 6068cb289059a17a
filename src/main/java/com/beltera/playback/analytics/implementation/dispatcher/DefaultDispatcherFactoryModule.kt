/*
 * Hilt module that binds DispatcherFactory to DefaultDispatcherFactory in the singleton component.
 */
package com.beltera.playback.analytics.implementation.dispatcher

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DefaultDispatcherFactoryModule {

    @Binds
    @Singleton
    fun bindDispatcherFactory(defaultDispatcherFactory: DefaultDispatcherFactory): DispatcherFactory
}
