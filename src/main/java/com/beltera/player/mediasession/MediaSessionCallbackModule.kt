/*
 * Unscoped although installed app-wide: each request for MediaSessionCallbackApi builds a new
 * MediaSessionCallback.
 */
package com.beltera.player.mediasession

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MediaSessionCallbackModule {

    @Binds
    fun bindMediaSessionCallbackApi(mediaSessionCallback: MediaSessionCallback): MediaSessionCallbackApi
}
