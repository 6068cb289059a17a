package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RateUsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RateUsAvailabilityModule {

    @Binds
    fun bindRateUsAvailabilityApi(rateUsAvailability: RateUsAvailability): RateUsAvailabilityApi
}
