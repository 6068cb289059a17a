package com.beltera.watchparty.implementation.alerts.service

import com.beltera.watchparty.api.WatchPartyAlertsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAlertsServiceModule {

    @Binds
    fun bindWatchPartyAlertsApi(watchPartyAlertsService: WatchPartyAlertsService): WatchPartyAlertsApi
}
