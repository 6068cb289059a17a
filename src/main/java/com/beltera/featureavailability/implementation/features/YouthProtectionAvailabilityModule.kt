package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.YouthProtectionAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface YouthProtectionAvailabilityModule {

    @Binds
    fun bindYouthProtectionAvailabilityApi(youthProtectionAvailability: YouthProtectionAvailability): YouthProtectionAvailabilityApi
}
