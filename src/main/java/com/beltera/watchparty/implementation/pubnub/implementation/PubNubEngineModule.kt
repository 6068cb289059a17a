package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.RtcEngineApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PubNubEngineModule {

    @Binds
    fun bindRtcEngineApi(pubNubEngine: PubNubEngine): RtcEngineApi
}
