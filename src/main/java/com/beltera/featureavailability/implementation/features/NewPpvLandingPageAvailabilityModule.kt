package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NewPpvLandingPageAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NewPpvLandingPageAvailabilityModule {

    @Binds
    fun bindNewPpvLandingPageAvailabilityApi(newPpvLandingPageAvailability: NewPpvLandingPageAvailability): NewPpvLandingPageAvailabilityApi
}
