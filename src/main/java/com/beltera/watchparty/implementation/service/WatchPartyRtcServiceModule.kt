/*
 * Makes WatchPartyRtcService the app-wide WatchPartyApi, so all injections of the interface share
 * a single service instance for the application's lifetime.
 */
package com.beltera.watchparty.implementation.service

import com.beltera.watchparty.api.WatchPartyApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyRtcServiceModule {

    @Binds
    @Singleton
    fun bindWatchPartyApi(watchPartyRtcService: WatchPartyRtcService): WatchPartyApi
}
