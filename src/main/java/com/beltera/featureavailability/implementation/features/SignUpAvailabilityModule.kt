package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpAvailabilityModule {

    @Binds
    fun bindSignUpAvailabilityApi(signUpAvailability: SignUpAvailability): SignUpAvailabilityApi
}
