package com.beltera.playerconfig.implementation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PlayerConfigServiceFeedModule {

    @Binds
    fun bindPlayerConfigBackendApi(playerConfigServiceFeed: PlayerConfigServiceFeed): PlayerConfigBackendApi
}
