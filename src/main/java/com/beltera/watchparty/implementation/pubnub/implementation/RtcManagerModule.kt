package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RtcManagerModule {

    @Binds
    fun bindRtcManagerApi(rtcManager: RtcManager): RtcManagerApi
}
