package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SegmentationServiceAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SegmentationServiceAvailabilityModule {

    @Binds
    fun bindSegmentationServiceAvailabilityApi(segmentationServiceAvailability: SegmentationServiceAvailability): SegmentationServiceAvailabilityApi
}
