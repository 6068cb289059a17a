/*
 * Supplies Exit3ppAvailability wherever Exit3ppAvailabilityApi is injected across the application
 * through Hilt.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface Exit3ppAvailabilityModule {

    @Binds
    @Singleton
    fun bindExit3ppAvailabilityApi(exit3ppAvailability: Exit3ppAvailability): Exit3ppAvailabilityApi
}
