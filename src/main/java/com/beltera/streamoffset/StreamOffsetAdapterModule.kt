package com.beltera.streamoffset

import com.beltera.pubby.api.PubbyMessageAdapter
import com.beltera.streamoffset.model.StreamOffsetResponse
import javax.inject.Singleton

class StreamOffsetAdapterModule {

    /**
     * One adapter instance serves every stream offset response.
     */
    @Singleton
    fun providesStreamOffsetResponseAdapter(factory: PubbyMessageAdapter.Factory): PubbyMessageAdapter<StreamOffsetResponse> =
        factory.create(StreamOffsetResponse::class.java)
}
