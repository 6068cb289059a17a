/*
 * Lets Hilt hand out LocaleDateTimeFormatterAvailability for every
 * LocaleDateTimeFormatterAvailabilityApi dependency in the application-level component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.LocaleDateTimeFormatterAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LocaleDateTimeFormatterAvailabilityModule {

    @Binds
    @Singleton
    fun bindLocaleDateTimeFormatterAvailabilityApi(localeDateTimeFormatterAvailability: LocaleDateTimeFormatterAvailability): LocaleDateTimeFormatterAvailabilityApi
}
