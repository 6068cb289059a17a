/*
 * Supplies YouthProtectionV3Availability behind YouthProtectionV3AvailabilityApi in
 * SingletonComponent.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.YouthProtectionV3AvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface YouthProtectionV3AvailabilityModule {

    /**
     * This is a separate interface and scoped instance from the non-V3 binding, so consumers
     * choose by which interface they inject.
     */
    @Binds
    @Singleton
    fun bindYouthProtectionV3AvailabilityApi(youthProtectionV3Availability: YouthProtectionV3Availability): YouthProtectionV3AvailabilityApi
}
