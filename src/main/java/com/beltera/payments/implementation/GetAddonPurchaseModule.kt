package com.beltera.payments.implementation

import com.beltera.payments.api.GetAddonPurchaseUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetAddonPurchaseModule {

    @Binds
    fun bindGetAddonPurchaseUseCase(getAddonPurchase: GetAddonPurchase): GetAddonPurchaseUseCase
}
