package com.beltera.payments.implementation

import com.beltera.payments.api.BuySubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BuySubscriptionModule {

    @Binds
    fun bindBuySubscriptionUseCase(buySubscription: BuySubscription): BuySubscriptionUseCase
}
