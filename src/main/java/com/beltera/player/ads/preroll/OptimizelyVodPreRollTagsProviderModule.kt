package com.beltera.player.ads.preroll

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface OptimizelyVodPreRollTagsProviderModule {

    @Binds
    fun bindVodPreRollTagsProvider(optimizelyVodPreRollTagsProvider: OptimizelyVodPreRollTagsProvider): VodPreRollTagsProvider
}
