/*
 * Provides TheEditAvailability as TheEditAvailabilityApi across the application graph.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TheEditAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TheEditAvailabilityModule {

    @Binds
    @Singleton
    fun bindTheEditAvailabilityApi(theEditAvailability: TheEditAvailability): TheEditAvailabilityApi
}
