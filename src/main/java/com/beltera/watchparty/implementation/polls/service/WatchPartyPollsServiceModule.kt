/*
 * Gives every WatchPartyPollsApi injection the same WatchPartyPollsService instance, held in the
 * application component and created lazily on first request.
 */
package com.beltera.watchparty.implementation.polls.service

import com.beltera.watchparty.api.WatchPartyPollsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyPollsServiceModule {

    @Binds
    @Singleton
    fun bindWatchPartyPollsApi(watchPartyPollsService: WatchPartyPollsService): WatchPartyPollsApi
}
