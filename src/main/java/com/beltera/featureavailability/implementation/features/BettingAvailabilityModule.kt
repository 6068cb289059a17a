package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.BettingAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BettingAvailabilityModule {

    @Binds
    fun bindBettingAvailabilityApi(bettingAvailability: BettingAvailability): BettingAvailabilityApi
}
