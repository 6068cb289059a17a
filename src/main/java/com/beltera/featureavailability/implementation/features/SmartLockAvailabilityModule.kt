/*
 * Wires SmartLockAvailabilityApi to SmartLockAvailability for Hilt's app-wide SingletonComponent.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SmartLockAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SmartLockAvailabilityModule {

    /**
     * Consumers depend on the Api, so the implementation can change here alone.
     */
    @Binds
    @Singleton
    fun bindSmartLockAvailabilityApi(smartLockAvailability: SmartLockAvailability): SmartLockAvailabilityApi
}
