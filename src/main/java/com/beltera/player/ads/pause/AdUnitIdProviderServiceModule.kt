package com.beltera.player.ads.pause

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdUnitIdProviderServiceModule {

    @Binds
    fun bindAdUnitIdProvider(adUnitIdProviderService: AdUnitIdProviderService): AdUnitIdProvider
}
