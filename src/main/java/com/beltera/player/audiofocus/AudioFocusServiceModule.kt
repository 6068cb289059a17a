/*
 * Every injected AudioFocusApi is the same AudioFocusService, so all callers share one object and
 * whatever focus state it keeps.
 */
package com.beltera.player.audiofocus

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AudioFocusServiceModule {

    @Binds
    @Singleton
    fun bindAudioFocusApi(audioFocusService: AudioFocusService): AudioFocusApi
}
