package com.beltera.playback.analytics.implementation.backend

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TotalRekallServiceFeedModule {

    @Binds
    fun bindTotalRekallBackendApi(totalRekallServiceFeed: TotalRekallServiceFeed): TotalRekallBackendApi
}
