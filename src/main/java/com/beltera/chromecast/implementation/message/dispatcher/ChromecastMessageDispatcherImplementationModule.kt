/*
 * Hilt module that supplies one app-wide ChromecastMessageDispatcherImplementation wherever
 * ChromecastMessageDispatcher is injected, so every injection point shares that instance.
 */
package com.beltera.chromecast.implementation.message.dispatcher

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastMessageDispatcherImplementationModule {

    @Binds
    @Singleton
    fun bindChromecastMessageDispatcher(chromecastMessageDispatcherImplementation: ChromecastMessageDispatcherImplementation): ChromecastMessageDispatcher
}
