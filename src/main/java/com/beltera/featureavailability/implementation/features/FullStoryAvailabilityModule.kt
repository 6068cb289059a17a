package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FullStoryAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FullStoryAvailabilityModule {

    @Binds
    fun bindFullStoryAvailabilityApi(fullStoryAvailability: FullStoryAvailability): FullStoryAvailabilityApi
}
