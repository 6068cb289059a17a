/*
 * Binds DaznChromecast as the single ChromecastSender, the instance that
 * DaznChromecastSessionListener also receives through its ChromecastSender parameter.
 */
package com.beltera.chromecast.implementation.core

import com.beltera.chromecast.api.ChromecastSender
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaznChromecastModule {

    @Binds
    @Singleton
    fun bindChromecastSender(daznChromecast: DaznChromecast): ChromecastSender
}
