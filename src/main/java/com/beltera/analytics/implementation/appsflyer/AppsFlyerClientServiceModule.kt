/*
 * Binds AppsFlyerClientApi to AppsFlyerClientService as an app-wide singleton, shared by every
 * injection of the client interface.
 */
package com.beltera.analytics.implementation.appsflyer

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AppsFlyerClientServiceModule {

    @Binds
    @Singleton
    fun bindAppsFlyerClientApi(appsFlyerClientService: AppsFlyerClientService): AppsFlyerClientApi
}
