/*
 * Serves WatchPartyQuizzesService as WatchPartyQuizzesApi, one instance per application component,
 * so every injection point sees the same quizzes service and its state.
 */
package com.beltera.watchparty.implementation.quizzes.service

import com.beltera.watchparty.api.WatchPartyQuizzesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyQuizzesServiceModule {

    @Binds
    @Singleton
    fun bindWatchPartyQuizzesApi(watchPartyQuizzesService: WatchPartyQuizzesService): WatchPartyQuizzesApi
}
