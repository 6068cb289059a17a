package com.beltera.watchparty.implementation.quizzes.service

import com.beltera.watchparty.api.WatchPartyQuizzesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyQuizzesServiceModule {

    @Binds
    fun bindWatchPartyQuizzesApi(watchPartyQuizzesService: WatchPartyQuizzesService): WatchPartyQuizzesApi
}
