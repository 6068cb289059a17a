/*
 * Binds WatchPartyAlertsAnalyticsSender as the application-wide
 * WatchPartyAlertsAnalyticsSenderApi; since the binding is singleton-scoped, each consumer
 * receives the identical sender object rather than building its own.
 */
package com.beltera.watchparty.implementation.analytics

import com.beltera.watchparty.api.WatchPartyAlertsAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAlertsAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindWatchPartyAlertsAnalyticsSenderApi(watchPartyAlertsAnalyticsSender: WatchPartyAlertsAnalyticsSender): WatchPartyAlertsAnalyticsSenderApi
}
