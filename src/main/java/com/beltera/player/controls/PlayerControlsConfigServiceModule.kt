/*
 * Binds PlayerControlsConfigApi to a single PlayerControlsConfigService for the whole app, shared
 * by every caller that injects it.
 */
package com.beltera.player.controls

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayerControlsConfigServiceModule {

    @Binds
    @Singleton
    fun bindPlayerControlsConfigApi(playerControlsConfigService: PlayerControlsConfigService): PlayerControlsConfigApi
}
