package com.beltera.player.audiofocus

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AudioFocusServiceModule {

    @Binds
    fun bindAudioFocusApi(audioFocusService: AudioFocusService): AudioFocusApi
}
