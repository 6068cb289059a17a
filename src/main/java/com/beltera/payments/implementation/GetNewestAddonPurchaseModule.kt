package com.beltera.payments.implementation

import com.beltera.payments.api.GetNewestAddonPurchaseUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetNewestAddonPurchaseModule {

    @Binds
    fun bindGetNewestAddonPurchaseUseCase(getNewestAddonPurchase: GetNewestAddonPurchase): GetNewestAddonPurchaseUseCase
}
