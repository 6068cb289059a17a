/*
 * Routes injections of WatchPartyErrorsAnalyticsSenderApi to WatchPartyErrorsAnalyticsSender, held
 * as one instance in the application component, so error events from any caller pass through the
 * same sender.
 */
package com.beltera.watchparty.implementation.analytics

import com.beltera.watchparty.api.WatchPartyErrorsAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyErrorsAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindWatchPartyErrorsAnalyticsSenderApi(watchPartyErrorsAnalyticsSender: WatchPartyErrorsAnalyticsSender): WatchPartyErrorsAnalyticsSenderApi
}
