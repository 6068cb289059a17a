/*
 * Binds WatchPartyErrors to WatchPartyErrorsApi once for the application, so all users of the
 * interface share a single WatchPartyErrors object.
 */
package com.beltera.watchparty.implementation.messenger.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyErrorsModule {

    @Binds
    @Singleton
    fun bindWatchPartyErrorsApi(watchPartyErrors: WatchPartyErrors): WatchPartyErrorsApi
}
