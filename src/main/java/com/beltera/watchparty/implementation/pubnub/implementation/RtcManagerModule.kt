/*
 * Maps RtcManagerApi to RtcManager in the application component with singleton scope, so a single
 * manager instance is shared by every consumer.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RtcManagerModule {

    @Binds
    @Singleton
    fun bindRtcManagerApi(rtcManager: RtcManager): RtcManagerApi
}
