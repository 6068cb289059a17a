package com.beltera.watchparty.implementation.analytics

import com.beltera.watchparty.api.WatchPartyAlertsAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAlertsAnalyticsSenderModule {

    @Binds
    fun bindWatchPartyAlertsAnalyticsSenderApi(watchPartyAlertsAnalyticsSender: WatchPartyAlertsAnalyticsSender): WatchPartyAlertsAnalyticsSenderApi
}
