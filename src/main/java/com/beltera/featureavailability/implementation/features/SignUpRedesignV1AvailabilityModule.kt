package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SignUpRedesignV1AvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpRedesignV1AvailabilityModule {

    @Binds
    fun bindSignUpRedesignV1AvailabilityApi(signUpRedesignV1Availability: SignUpRedesignV1Availability): SignUpRedesignV1AvailabilityApi
}
