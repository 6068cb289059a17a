package com.beltera.player.controls

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlayerControlsConfigServiceModule {

    @Binds
    fun bindPlayerControlsConfigApi(playerControlsConfigService: PlayerControlsConfigService): PlayerControlsConfigApi
}
