package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.api.AnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface AppsFlyerAnalyticsSenderModule {

    @Binds
    @IntoSet
    fun bindAnalyticsSenderApiIntoSet(appsFlyerAnalyticsSenderApi: AppsFlyerAnalyticsSenderApi): AnalyticsSenderApi
}
