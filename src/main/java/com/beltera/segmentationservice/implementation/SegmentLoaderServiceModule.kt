/*
 * Binds SegmentLoaderService as SegmentLoaderServiceApi with @Singleton, so Hilt creates it once
 * and every consumer in the app uses that same loader.
 */
package com.beltera.segmentationservice.implementation

import com.beltera.segmentationservice.api.SegmentLoaderServiceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SegmentLoaderServiceModule {

    @Binds
    @Singleton
    fun bindSegmentLoaderServiceApi(segmentLoaderService: SegmentLoaderService): SegmentLoaderServiceApi
}
