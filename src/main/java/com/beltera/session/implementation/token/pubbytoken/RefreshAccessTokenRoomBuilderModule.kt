/*
 * Supplies RefreshAccessTokenRoomBuilder wherever RefreshAccessTokenRoomBuilderApi is injected,
 * built once by Dagger on first request and reused for the application's lifetime.
 */
package com.beltera.session.implementation.token.pubbytoken

import com.beltera.session.api.pubbytoken.RefreshAccessTokenRoomBuilderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RefreshAccessTokenRoomBuilderModule {

    @Binds
    @Singleton
    fun bindRefreshAccessTokenRoomBuilderApi(refreshAccessTokenRoomBuilder: RefreshAccessTokenRoomBuilder): RefreshAccessTokenRoomBuilderApi
}
