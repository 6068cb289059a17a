/*
 * Supplies PubNubPublishMetadataCreator whenever PubNubPublishMetadataCreatorApi is injected.
 * Being singleton-scoped in the application component, one creator is built on first request and
 * reused by every later injection.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.PubNubPublishMetadataCreatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PubNubPublishMetadataCreatorModule {

    @Binds
    @Singleton
    fun bindPubNubPublishMetadataCreatorApi(pubNubPublishMetadataCreator: PubNubPublishMetadataCreator): PubNubPublishMetadataCreatorApi
}
