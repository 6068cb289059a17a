package com.beltera.playerconnectionsupport

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlayerConnectionSupportVisibilityServiceModule {

    @Binds
    fun bindPlayerConnectionSupportVisibilityApi(playerConnectionSupportVisibilityService: PlayerConnectionSupportVisibilityService): PlayerConnectionSupportVisibilityApi
}
