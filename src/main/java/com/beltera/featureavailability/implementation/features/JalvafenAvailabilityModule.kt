package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.JalvafenAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface JalvafenAvailabilityModule {

    @Binds
    fun bindJalvafenAvailabilityApi(jalvafenAvailability: JalvafenAvailability): JalvafenAvailabilityApi
}
