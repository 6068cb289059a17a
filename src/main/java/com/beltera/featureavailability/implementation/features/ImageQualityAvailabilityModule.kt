package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ImageQualityAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ImageQualityAvailabilityModule {

    @Binds
    fun bindImageQualityAvailabilityApi(imageQualityAvailability: ImageQualityAvailability): ImageQualityAvailabilityApi
}
