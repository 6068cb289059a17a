package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FixturePageAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FixturePageAvailabilityModule {

    @Binds
    fun bindFixturePageAvailabilityApi(fixturePageAvailability: FixturePageAvailability): FixturePageAvailabilityApi
}
