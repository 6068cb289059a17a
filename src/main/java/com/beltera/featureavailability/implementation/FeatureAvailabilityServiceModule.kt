/*
 * Exposes FeatureAvailabilityService as the FeatureAvailabilityApi that Hilt injects across the
 * whole application.
 */
package com.beltera.featureavailability.implementation

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Because the interface is internal, only code inside its own compilation module can refer to this
 * module type.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface FeatureAvailabilityServiceModule {

    @Binds
    @Singleton
    fun bindFeatureAvailabilityApi(featureAvailabilityService: FeatureAvailabilityService): FeatureAvailabilityApi
}
