/*
 * Binds TivuSatChannelService as TivuSatChannelApi in the singleton component;
 * TieredPricingPlaybackErrorPresenterFactory injects it under that interface and forwards it.
 */
package com.beltera.tieredpricing.implementation.tivusat.service

import com.beltera.tieredpricing.implementation.tivusat.api.TivuSatChannelApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface TivuSatChannelServiceModule {

    @Binds
    fun bindTivuSatChannelApi(tivuSatChannelService: TivuSatChannelService): TivuSatChannelApi
}
