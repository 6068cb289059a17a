/*
 * Hilt binding that makes one app-wide ChromecastStateRelay serve every request for
 * ChromecastRelay, so states reported anywhere reach every observer.
 */
package com.beltera.chromecast.implementation.message

import com.beltera.chromecast.api.ChromecastRelay
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastStateRelayModule {

    @Binds
    @Singleton
    fun bindChromecastRelay(chromecastStateRelay: ChromecastStateRelay): ChromecastRelay
}
