package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorDetailsFactoryApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TieredPricingPlaybackErrorDetailsFactoryServiceModule {

    @Binds
    fun bindTieredPricingPlaybackErrorDetailsFactoryApi(tieredPricingPlaybackErrorDetailsFactoryService: TieredPricingPlaybackErrorDetailsFactoryService): TieredPricingPlaybackErrorDetailsFactoryApi
}
