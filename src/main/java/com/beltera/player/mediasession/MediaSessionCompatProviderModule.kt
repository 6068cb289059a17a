/*
 * Resolves MediaSessionProvider to one MediaSessionCompatProvider kept app-wide, so every caller
 * gets its session from the same provider.
 */
package com.beltera.player.mediasession

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MediaSessionCompatProviderModule {

    @Binds
    @Singleton
    fun bindMediaSessionProvider(mediaSessionCompatProvider: MediaSessionCompatProvider): MediaSessionProvider
}
