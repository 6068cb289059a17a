package com.beltera.payments.implementation

import com.beltera.payments.api.BuyOneTimeSubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BuyOneTimeSubscriptionModule {

    @Binds
    fun bindBuyOneTimeSubscriptionUseCase(buyOneTimeSubscription: BuyOneTimeSubscription): BuyOneTimeSubscriptionUseCase
}
