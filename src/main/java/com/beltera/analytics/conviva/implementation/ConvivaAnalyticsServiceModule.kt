package com.beltera.analytics.conviva.implementation

import com.beltera.analytics.conviva.api.ConvivaApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConvivaAnalyticsServiceModule {

    @Binds
    fun bindConvivaApi(convivaAnalyticsService: ConvivaAnalyticsService): ConvivaApi
}
