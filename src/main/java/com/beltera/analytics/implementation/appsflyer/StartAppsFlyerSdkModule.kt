package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.api.appsflyer.AppsFlyerStarterDelegate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StartAppsFlyerSdkModule {

    @Binds
    @Singleton
    fun bindAppsFlyerStarterDelegate(startAppsFlyerSdk: StartAppsFlyerSdk): AppsFlyerStarterDelegate
}
