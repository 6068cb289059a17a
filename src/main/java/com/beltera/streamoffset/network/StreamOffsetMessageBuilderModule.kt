/*
 * Hilt module that supplies StreamOffsetMessageBuilder as the app-wide
 * StreamOffsetMessageBuilderApi.
 */
package com.beltera.streamoffset.network

import com.beltera.streamoffset.StreamOffsetMessageBuilderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StreamOffsetMessageBuilderModule {

    /**
     * Singleton-scoped, so every injection receives the same builder instance and anything it
     * keeps between calls.
     */
    @Binds
    @Singleton
    fun bindStreamOffsetMessageBuilderApi(streamOffsetMessageBuilder: StreamOffsetMessageBuilder): StreamOffsetMessageBuilderApi
}
