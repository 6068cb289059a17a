/*
 * Hilt module that maps GetAddonPurchaseUseCase to GetAddonPurchase in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.GetAddonPurchaseUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetAddonPurchaseModule {

    @Binds
    @Singleton
    fun bindGetAddonPurchaseUseCase(getAddonPurchase: GetAddonPurchase): GetAddonPurchaseUseCase
}
