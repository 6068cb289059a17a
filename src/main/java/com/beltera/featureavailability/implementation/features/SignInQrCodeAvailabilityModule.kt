package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SignInQrCodeAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignInQrCodeAvailabilityModule {

    @Binds
    fun bindSignInQrCodeAvailabilityApi(signInQrCodeAvailability: SignInQrCodeAvailability): SignInQrCodeAvailabilityApi
}
