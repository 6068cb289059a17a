/*
 * Hilt module that routes StreamOffsetMessageApi through StreamOffsetApi to one
 * StreamOffsetService.
 */
package com.beltera.streamoffset.network

import com.beltera.streamoffset.StreamOffsetApi
import com.beltera.streamoffset.StreamOffsetMessageApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StreamOffsetServiceModule {

    /**
     * Resolves through the StreamOffsetApi binding below, so both interfaces reach the same
     * singleton StreamOffsetService.
     */
    @Binds
    @Singleton
    fun bindStreamOffsetMessageApi(streamOffsetApi: StreamOffsetApi): StreamOffsetMessageApi

    @Binds
    @Singleton
    fun bindStreamOffsetApi(streamOffsetService: StreamOffsetService): StreamOffsetApi
}
