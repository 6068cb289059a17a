package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.AboutUsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AboutUsAvailabilityModule {

    @Binds
    fun bindAboutUsAvailabilityApi(aboutUsAvailability: AboutUsAvailability): AboutUsAvailabilityApi
}
