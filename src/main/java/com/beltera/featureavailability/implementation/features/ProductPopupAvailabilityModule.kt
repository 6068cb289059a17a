package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ProductPopupAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ProductPopupAvailabilityModule {

    @Binds
    fun bindProductPopupAvailabilityApi(productPopupAvailability: ProductPopupAvailability): ProductPopupAvailabilityApi
}
