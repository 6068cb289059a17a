package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SoftInputModeAdjustNothingAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SoftInputModeAdjustNothingAvailabilityModule {

    @Binds
    fun bindSoftInputModeAdjustNothingAvailabilityApi(softInputModeAdjustNothingAvailability: SoftInputModeAdjustNothingAvailability): SoftInputModeAdjustNothingAvailabilityApi
}
