/*
 * Binds PlayByPlayAvailabilityApi to PlayByPlayAvailability within Hilt's SingletonComponent.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PlayByPlayAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayByPlayAvailabilityModule {

    /**
     * Declaring a second binding for PlayByPlayAvailabilityApi in this component would fail with a
     * duplicate-binding error.
     */
    @Binds
    @Singleton
    fun bindPlayByPlayAvailabilityApi(playByPlayAvailability: PlayByPlayAvailability): PlayByPlayAvailabilityApi
}
