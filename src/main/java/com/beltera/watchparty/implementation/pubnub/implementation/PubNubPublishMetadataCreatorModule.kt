package com.beltera.watchparty.implementation.pubnub.implementation

import com.beltera.watchparty.implementation.pubnub.api.PubNubPublishMetadataCreatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PubNubPublishMetadataCreatorModule {

    @Binds
    fun bindPubNubPublishMetadataCreatorApi(pubNubPublishMetadataCreator: PubNubPublishMetadataCreator): PubNubPublishMetadataCreatorApi
}
