package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.AcquisitionOffersAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AcquisitionOffersAvailabilityModule {

    @Binds
    fun bindAcquisitionOffersAvailabilityApi(acquisitionOffersAvailability: AcquisitionOffersAvailability): AcquisitionOffersAvailabilityApi
}
