package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.LocaleDateTimeFormatterAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocaleDateTimeFormatterAvailabilityModule {

    @Binds
    fun bindLocaleDateTimeFormatterAvailabilityApi(localeDateTimeFormatterAvailability: LocaleDateTimeFormatterAvailability): LocaleDateTimeFormatterAvailabilityApi
}
