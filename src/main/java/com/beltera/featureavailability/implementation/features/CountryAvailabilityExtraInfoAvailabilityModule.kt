package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.CountryAvailabilityExtraInfoAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CountryAvailabilityExtraInfoAvailabilityModule {

    @Binds
    fun bindCountryAvailabilityExtraInfoAvailabilityApi(countryAvailabilityExtraInfoAvailability: CountryAvailabilityExtraInfoAvailability): CountryAvailabilityExtraInfoAvailabilityApi
}
