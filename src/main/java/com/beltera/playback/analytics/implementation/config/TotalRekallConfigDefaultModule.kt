/*
 * Hilt module that binds TotalRekallConfig to its TotalRekallConfigDefault implementation in the
 * singleton component.
 */
package com.beltera.playback.analytics.implementation.config

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TotalRekallConfigDefaultModule {

    @Binds
    @Singleton
    fun bindTotalRekallConfig(totalRekallConfigDefault: TotalRekallConfigDefault): TotalRekallConfig
}
