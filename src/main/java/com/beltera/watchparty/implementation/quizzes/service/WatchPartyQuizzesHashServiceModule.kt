/*
 * Binds WatchPartyQuizzesHashService to WatchPartyQuizzesHashApi as an application-wide singleton,
 * so all callers use the same service instance and share any state it keeps.
 */
package com.beltera.watchparty.implementation.quizzes.service

import com.beltera.watchparty.api.WatchPartyQuizzesHashApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyQuizzesHashServiceModule {

    @Binds
    @Singleton
    fun bindWatchPartyQuizzesHashApi(watchPartyQuizzesHashService: WatchPartyQuizzesHashService): WatchPartyQuizzesHashApi
}
