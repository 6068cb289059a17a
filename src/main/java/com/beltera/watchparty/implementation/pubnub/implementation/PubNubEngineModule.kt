/*
 * Binds PubNubEngine as the app-wide RtcEngineApi, so callers written against the interface all
 * share one engine instance for the application's lifetime.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.RtcEngineApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PubNubEngineModule {

    @Binds
    @Singleton
    fun bindRtcEngineApi(pubNubEngine: PubNubEngine): RtcEngineApi
}
