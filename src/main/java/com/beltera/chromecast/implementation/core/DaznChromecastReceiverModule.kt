/*
 * Provides DaznChromecastReceiver for ChromecastReceiver, shared app-wide; it is the instance that
 * DaznChromecastMessageReceivedCallback forwards every message to.
 */
package com.beltera.chromecast.implementation.core

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaznChromecastReceiverModule {

    @Binds
    @Singleton
    fun bindChromecastReceiver(daznChromecastReceiver: DaznChromecastReceiver): ChromecastReceiver
}
