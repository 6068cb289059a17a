package com.beltera.tvapp.presentation.player

import com.beltera.playback.api.exoplayer.OnPlaybackControlsStateListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TvPlayerModule {

    @Binds
    @Singleton
    fun bindOnPlaybackControlsStateListener(tvPlayer: TvPlayer): OnPlaybackControlsStateListener
}
