package com.beltera.analytics.implementation

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.mobile.analytics.model.MobileEventSender
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsServiceModule {

    @Binds
    fun bindAnalyticsApi(analyticsService: AnalyticsService): AnalyticsApi

    @Binds
    fun bindMobileEventSender(analyticsApi: AnalyticsApi): MobileEventSender
}
