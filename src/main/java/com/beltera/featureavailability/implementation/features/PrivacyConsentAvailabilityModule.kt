package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyConsentAvailabilityModule {

    @Binds
    fun bindPrivacyConsentAvailabilityApi(privacyConsentAvailability: PrivacyConsentAvailability): PrivacyConsentAvailabilityApi
}
