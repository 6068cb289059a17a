/*
 * Supplies WatchPartyQuizzesAnalyticsSender for WatchPartyQuizzesAnalyticsSenderApi as an app-wide
 * singleton; since requests for the interface resolve here, swapping the implementation means
 * changing this binding.
 */
package com.beltera.watchparty.implementation.analytics

import com.beltera.watchparty.api.WatchPartyQuizzesAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyQuizzesAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindWatchPartyQuizzesAnalyticsSenderApi(watchPartyQuizzesAnalyticsSender: WatchPartyQuizzesAnalyticsSender): WatchPartyQuizzesAnalyticsSenderApi
}
