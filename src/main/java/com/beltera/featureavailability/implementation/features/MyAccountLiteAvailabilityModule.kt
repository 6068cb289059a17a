package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.MyAccountLiteAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MyAccountLiteAvailabilityModule {

    @Binds
    fun bindMyAccountLiteAvailabilityApi(myAccountLiteAvailability: MyAccountLiteAvailability): MyAccountLiteAvailabilityApi
}
