package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.MyAccountLightAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MyAccountLightAvailabilityModule {

    @Binds
    fun bindMyAccountLightAvailabilityApi(myAccountLightAvailability: MyAccountLightAvailability): MyAccountLightAvailabilityApi
}
