/*
 * Registers NewPpvLandingPageAvailability as the scoped implementation of
 * NewPpvLandingPageAvailabilityApi in Hilt's singleton component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NewPpvLandingPageAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NewPpvLandingPageAvailabilityModule {

    /**
     * If Dagger cannot construct NewPpvLandingPageAvailability, the build fails at this binding.
     */
    @Binds
    @Singleton
    fun bindNewPpvLandingPageAvailabilityApi(newPpvLandingPageAvailability: NewPpvLandingPageAvailability): NewPpvLandingPageAvailabilityApi
}
