package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PriceRiseAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PriceRiseAvailabilityModule {

    @Binds
    fun bindPriceRiseAvailabilityApi(priceRiseAvailability: PriceRiseAvailability): PriceRiseAvailabilityApi
}
