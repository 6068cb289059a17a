/*
 * Registers in Hilt's singleton component an adapter for StreamOffsetResponse payloads, which the
 * injected PubbyMessageAdapter.Factory builds from the response class.
 */
package com.beltera.streamoffset

import com.beltera.pubby.api.PubbyMessageAdapter
import com.beltera.streamoffset.model.StreamOffsetResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class StreamOffsetAdapterModule {

    /**
     * Singleton scope gives every injection point the same adapter instance.
     */
    @Singleton
    @Provides
    fun providesStreamOffsetResponseAdapter(factory: PubbyMessageAdapter.Factory): PubbyMessageAdapter<StreamOffsetResponse> =
        factory.create(StreamOffsetResponse::class.java)
}
