package com.beltera.analytics.implementation.appsflyer

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AppsFlyerClientServiceModule {

    @Binds
    fun bindAppsFlyerClientApi(appsFlyerClientService: AppsFlyerClientService): AppsFlyerClientApi
}
