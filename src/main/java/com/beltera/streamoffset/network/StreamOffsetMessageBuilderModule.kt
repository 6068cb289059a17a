package com.beltera.streamoffset.network

import com.beltera.streamoffset.StreamOffsetMessageBuilderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface StreamOffsetMessageBuilderModule {

    @Binds
    fun bindStreamOffsetMessageBuilderApi(streamOffsetMessageBuilder: StreamOffsetMessageBuilder): StreamOffsetMessageBuilderApi
}
