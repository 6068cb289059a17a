/*
 * Internal module binding SegmentationServiceFeed as SegmentationBackendApi. @Singleton keeps one
 * shared instance for the app's lifetime.
 */
package com.beltera.segmentationservice.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface SegmentationServiceFeedModule {

    @Binds
    @Singleton
    fun bindSegmentationBackendApi(segmentationServiceFeed: SegmentationServiceFeed): SegmentationBackendApi
}
