package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DownloadsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DownloadsAvailabilityModule {

    @Binds
    fun bindDownloadsAvailabilityApi(downloadsAvailability: DownloadsAvailability): DownloadsAvailabilityApi
}
