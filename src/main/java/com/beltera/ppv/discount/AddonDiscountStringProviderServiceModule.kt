package com.beltera.ppv.discount

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AddonDiscountStringProviderServiceModule {

    @Binds
    fun bindAddonDiscountStringProviderApi(addonDiscountStringProviderService: AddonDiscountStringProviderService): AddonDiscountStringProviderApi
}
