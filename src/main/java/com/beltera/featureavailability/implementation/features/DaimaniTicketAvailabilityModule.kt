/*
 * Makes Hilt satisfy DaimaniTicketAvailabilityApi with DaimaniTicketAvailability anywhere in the
 * application component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DaimaniTicketAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaimaniTicketAvailabilityModule {

    @Binds
    @Singleton
    fun bindDaimaniTicketAvailabilityApi(daimaniTicketAvailability: DaimaniTicketAvailability): DaimaniTicketAvailabilityApi
}
