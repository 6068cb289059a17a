package com.beltera.fe_analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FeAnalyticsClientServiceModule {

    @Binds
    fun bindFeAnalyticsClient(feAnalyticsClientService: FeAnalyticsClientService): FeAnalyticsClient
}
