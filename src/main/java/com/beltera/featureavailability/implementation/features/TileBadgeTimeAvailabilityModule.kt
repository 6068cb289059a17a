/*
 * Makes TileBadgeTimeAvailability the implementation behind TileBadgeTimeAvailabilityApi in
 * SingletonComponent.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TileBadgeTimeAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TileBadgeTimeAvailabilityModule {

    /**
     * This is a scoped binding: the first request builds the instance, and later requests from any
     * thread get the same one.
     */
    @Binds
    @Singleton
    fun bindTileBadgeTimeAvailabilityApi(tileBadgeTimeAvailability: TileBadgeTimeAvailability): TileBadgeTimeAvailabilityApi
}
