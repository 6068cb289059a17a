/*
 * Supplies StandingsAvailability wherever StandingsAvailabilityApi is injected, scoped to the
 * application component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.StandingsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface StandingsAvailabilityModule {

    /**
     * Removing this binding leaves StandingsAvailabilityApi unsatisfied, which Dagger reports as a
     * missing-binding error at compile time.
     */
    @Binds
    @Singleton
    fun bindStandingsAvailabilityApi(standingsAvailability: StandingsAvailability): StandingsAvailabilityApi
}
