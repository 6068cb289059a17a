/*
 * Makes FullStoryAvailability the implementation Hilt injects for FullStoryAvailabilityApi across
 * the application component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FullStoryAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FullStoryAvailabilityModule {

    @Binds
    @Singleton
    fun bindFullStoryAvailabilityApi(fullStoryAvailability: FullStoryAvailability): FullStoryAvailabilityApi
}
