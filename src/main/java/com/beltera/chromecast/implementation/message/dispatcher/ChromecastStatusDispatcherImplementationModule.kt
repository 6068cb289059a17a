package com.beltera.chromecast.implementation.message.dispatcher

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastStatusDispatcherImplementationModule {

    @Binds
    fun bindChromecastStatusDispatcher(chromecastStatusDispatcherImplementation: ChromecastStatusDispatcherImplementation): ChromecastStatusDispatcher
}
