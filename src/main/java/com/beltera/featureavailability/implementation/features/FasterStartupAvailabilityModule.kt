/*
 * Makes Hilt satisfy FasterStartupAvailabilityApi with FasterStartupAvailability anywhere in the
 * application component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FasterStartupAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupAvailabilityModule {

    @Binds
    @Singleton
    fun bindFasterStartupAvailabilityApi(fasterStartupAvailability: FasterStartupAvailability): FasterStartupAvailabilityApi
}
