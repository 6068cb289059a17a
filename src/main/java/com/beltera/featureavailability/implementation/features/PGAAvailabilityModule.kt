package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PGAAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PGAAvailabilityModule {

    @Binds
    fun bindPGAAvailabilityApi(pGAAvailability: PGAAvailability): PGAAvailabilityApi
}
