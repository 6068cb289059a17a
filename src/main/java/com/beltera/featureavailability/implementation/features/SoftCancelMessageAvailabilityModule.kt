/*
 * Makes SoftCancelMessageAvailability the single app-scoped implementation Hilt injects for
 * SoftCancelMessageAvailabilityApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SoftCancelMessageAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SoftCancelMessageAvailabilityModule {

    /**
     * Declaring another binding for SoftCancelMessageAvailabilityApi in this component would fail
     * compilation as a duplicate.
     */
    @Binds
    @Singleton
    fun bindSoftCancelMessageAvailabilityApi(softCancelMessageAvailability: SoftCancelMessageAvailability): SoftCancelMessageAvailabilityApi
}
