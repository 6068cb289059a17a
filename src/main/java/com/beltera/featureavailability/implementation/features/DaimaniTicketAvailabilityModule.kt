package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DaimaniTicketAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DaimaniTicketAvailabilityModule {

    @Binds
    fun bindDaimaniTicketAvailabilityApi(daimaniTicketAvailability: DaimaniTicketAvailability): DaimaniTicketAvailabilityApi
}
