package com.beltera.playerconfig.implementation

import com.beltera.playerconfig.api.PlayerConfigApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PlayerConfigServiceModule {

    @Binds
    fun bindPlayerConfigApi(playerConfigService: PlayerConfigService): PlayerConfigApi
}
