package com.beltera.developer.addon

import com.beltera.payments.api.PurchaseConsumerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AddonPurchaseConsumerServiceModule {

    @Binds
    fun bindPurchaseConsumerApi(addonPurchaseConsumerService: AddonPurchaseConsumerService): PurchaseConsumerApi
}
