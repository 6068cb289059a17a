/*
 * Hilt module in the singleton component that supplies TvPlayer wherever an
 * OnPlaybackControlsStateListener or a PlayerContract.Parent is injected.
 */
package com.beltera.tvapp.presentation.player

import com.beltera.playback.api.exoplayer.OnPlaybackControlsStateListener
import com.beltera.player.PlayerContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TvPlayerModule {

    @Binds
    fun bindOnPlaybackControlsStateListener(tvPlayer: TvPlayer): OnPlaybackControlsStateListener

    @Binds
    fun bindPlayerContractParent(tvPlayer: TvPlayer): PlayerContract.Parent
}
