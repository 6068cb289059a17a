package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ReBreatherAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ReBreatherAvailabilityModule {

    @Binds
    fun bindReBreatherAvailabilityApi(reBreatherAvailability: ReBreatherAvailability): ReBreatherAvailabilityApi
}
