package com.beltera.playback.analytics.implementation.config

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TotalRekallConfigDefaultModule {

    @Binds
    fun bindTotalRekallConfig(totalRekallConfigDefault: TotalRekallConfigDefault): TotalRekallConfig
}
