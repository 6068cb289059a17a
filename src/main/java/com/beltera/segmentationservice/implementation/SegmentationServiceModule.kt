/*
 * Makes SegmentationService the app-wide SegmentationServiceApi. The @Singleton binding in the
 * application component means one instance is created and shared by all callers.
 */
package com.beltera.segmentationservice.implementation

import com.beltera.segmentationservice.api.SegmentationServiceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SegmentationServiceModule {

    @Binds
    @Singleton
    fun bindSegmentationServiceApi(segmentationService: SegmentationService): SegmentationServiceApi
}
