/*
 * Binds AddonPurchaseConsumerService as the application-wide PurchaseConsumerApi from the payments
 * API, keeping one shared instance.
 */
package com.beltera.developer.addon

import com.beltera.payments.api.PurchaseConsumerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AddonPurchaseConsumerServiceModule {

    @Binds
    @Singleton
    fun bindPurchaseConsumerApi(addonPurchaseConsumerService: AddonPurchaseConsumerService): PurchaseConsumerApi
}
