/*
 * Maps WatchPartyAlertsApi onto WatchPartyAlertsService in the singleton component, so one alerts
 * service instance backs every injection for the life of the application.
 */
package com.beltera.watchparty.implementation.alerts.service

import com.beltera.watchparty.api.WatchPartyAlertsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAlertsServiceModule {

    @Binds
    @Singleton
    fun bindWatchPartyAlertsApi(watchPartyAlertsService: WatchPartyAlertsService): WatchPartyAlertsApi
}
