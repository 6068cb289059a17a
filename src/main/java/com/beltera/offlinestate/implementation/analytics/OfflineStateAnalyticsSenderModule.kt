package com.beltera.offlinestate.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OfflineStateAnalyticsSenderModule {

    @Binds
    fun bindOfflineStateAnalyticsSenderApi(offlineStateAnalyticsSender: OfflineStateAnalyticsSender): OfflineStateAnalyticsSenderApi
}
