/*
 * Exposes the nested adapter module's provider as a static method: it calls the module with the
 * message adapter factory to build an adapter for stream offset responses, and throws if that
 * returns null.
 */
package com.beltera.streamoffset;

import com.beltera.pubby.api.PubbyMessageAdapter;
import com.beltera.streamoffset.model.StreamOffsetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamOffsetModule_StreamOffsetAdapterModule_ProvidesStreamOffsetResponseAdapterFactory implements Factory<PubbyMessageAdapter<StreamOffsetResponse>> {
    public static PubbyMessageAdapter<StreamOffsetResponse> providesStreamOffsetResponseAdapter(StreamOffsetModule$StreamOffsetAdapterModule streamOffsetAdapterModule, PubbyMessageAdapter.Factory factory) {
        return Preconditions.checkNotNullFromProvides(streamOffsetAdapterModule.providesStreamOffsetResponseAdapter(factory));
    }
}
