/*
 * Provides DalsalioTrackingAvailability as the application-wide DalsalioTrackingAvailabilityApi
 * through Hilt.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DalsalioTrackingAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The module interface is internal, so other compilation modules cannot reference this type
 * directly.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface DalsalioTrackingAvailabilityModule {

    @Binds
    @Singleton
    fun bindDalsalioTrackingAvailabilityApi(dalsalioTrackingAvailability: DalsalioTrackingAvailability): DalsalioTrackingAvailabilityApi
}
