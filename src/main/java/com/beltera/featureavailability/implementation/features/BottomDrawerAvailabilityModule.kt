/*
 * Provides BottomDrawerAvailability whenever BottomDrawerAvailabilityApi is injected, through the
 * singleton Hilt component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.BottomDrawerAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BottomDrawerAvailabilityModule {

    @Binds
    @Singleton
    fun bindBottomDrawerAvailabilityApi(bottomDrawerAvailability: BottomDrawerAvailability): BottomDrawerAvailabilityApi
}
