package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.OneTrustAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OneTrustAvailabilityModule {

    @Binds
    fun bindOneTrustAvailabilityApi(oneTrustAvailability: OneTrustAvailability): OneTrustAvailabilityApi
}
