/*
 * Hilt module that maps BuySubscriptionUseCase to its BuySubscription implementation in the
 * singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.BuySubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BuySubscriptionModule {

    @Binds
    @Singleton
    fun bindBuySubscriptionUseCase(buySubscription: BuySubscription): BuySubscriptionUseCase
}
