/*
 * Makes Hilt hand out PrototypeShortFormVodRailAvailability for every
 * PrototypeShortFormVodRailAvailabilityApi dependency in the application-wide component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PrototypeShortFormVodRailAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PrototypeShortFormVodRailAvailabilityModule {

    @Binds
    @Singleton
    fun bindPrototypeShortFormVodRailAvailabilityApi(prototypeShortFormVodRailAvailability: PrototypeShortFormVodRailAvailability): PrototypeShortFormVodRailAvailabilityApi
}
