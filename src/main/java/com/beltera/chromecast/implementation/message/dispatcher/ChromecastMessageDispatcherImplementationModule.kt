package com.beltera.chromecast.implementation.message.dispatcher

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastMessageDispatcherImplementationModule {

    @Binds
    fun bindChromecastMessageDispatcher(chromecastMessageDispatcherImplementation: ChromecastMessageDispatcherImplementation): ChromecastMessageDispatcher
}
