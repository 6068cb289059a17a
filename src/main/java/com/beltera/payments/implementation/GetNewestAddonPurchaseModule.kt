/*
 * Hilt module that maps GetNewestAddonPurchaseUseCase to GetNewestAddonPurchase in the singleton
 * component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.GetNewestAddonPurchaseUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetNewestAddonPurchaseModule {

    @Binds
    @Singleton
    fun bindGetNewestAddonPurchaseUseCase(getNewestAddonPurchase: GetNewestAddonPurchase): GetNewestAddonPurchaseUseCase
}
