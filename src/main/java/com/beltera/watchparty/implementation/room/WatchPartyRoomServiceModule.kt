/*
 * Binds WatchPartyRoomService to WatchPartyRoomApi with no scope, so this binding caches nothing
 * and sharing depends on WatchPartyRoomService's own binding.
 */
package com.beltera.watchparty.implementation.room

import com.beltera.watchparty.api.WatchPartyRoomApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyRoomServiceModule {

    @Binds
    fun bindWatchPartyRoomApi(watchPartyRoomService: WatchPartyRoomService): WatchPartyRoomApi
}
