/*
 * Makes ChromecastProxy a singleton ChromecastProxyApi, so every caller shares its connected flag
 * and the cast listeners are registered once per process.
 */
package com.beltera.chromecast.implementation.core

import com.beltera.chromecast.api.ChromecastProxyApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastProxyModule {

    @Binds
    @Singleton
    fun bindChromecastProxyApi(chromecastProxy: ChromecastProxy): ChromecastProxyApi
}
