package com.beltera.segmentationservice.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SegmentationServiceFeedModule {

    @Binds
    fun bindSegmentationBackendApi(segmentationServiceFeed: SegmentationServiceFeed): SegmentationBackendApi
}
