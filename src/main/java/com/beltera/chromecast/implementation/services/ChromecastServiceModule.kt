/*
 * Hilt module that provides one app-wide ChromecastService wherever ChromecastApi is injected, so
 * all callers share a single instance.
 */
package com.beltera.chromecast.implementation.services

import com.beltera.chromecast.api.ChromecastApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastServiceModule {

    @Binds
    @Singleton
    fun bindChromecastApi(chromecastService: ChromecastService): ChromecastApi
}
