package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.HomeOfSportAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HomeOfSportAvailabilityModule {

    @Binds
    fun bindHomeOfSportAvailabilityApi(homeOfSportAvailability: HomeOfSportAvailability): HomeOfSportAvailabilityApi
}
