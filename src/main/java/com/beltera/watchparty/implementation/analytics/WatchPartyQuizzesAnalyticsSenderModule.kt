package com.beltera.watchparty.implementation.analytics

import com.beltera.watchparty.api.WatchPartyQuizzesAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyQuizzesAnalyticsSenderModule {

    @Binds
    fun bindWatchPartyQuizzesAnalyticsSenderApi(watchPartyQuizzesAnalyticsSender: WatchPartyQuizzesAnalyticsSender): WatchPartyQuizzesAnalyticsSenderApi
}
