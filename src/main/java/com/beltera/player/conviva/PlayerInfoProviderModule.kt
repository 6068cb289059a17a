/*
 * Implements the PlayerInfo interface declared in another package with one app-wide
 * PlayerInfoProvider, shared by every caller that injects it.
 */
package com.beltera.player.conviva

import com.beltera.playback.api.PlayerInfo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayerInfoProviderModule {

    @Binds
    @Singleton
    fun bindPlayerInfo(playerInfoProvider: PlayerInfoProvider): PlayerInfo
}
