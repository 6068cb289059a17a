/*
 * Hilt module that supplies BuyOneTimeSubscription wherever BuyOneTimeSubscriptionUseCase is
 * injected.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.BuyOneTimeSubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BuyOneTimeSubscriptionModule {

    @Binds
    @Singleton
    fun bindBuyOneTimeSubscriptionUseCase(buyOneTimeSubscription: BuyOneTimeSubscription): BuyOneTimeSubscriptionUseCase
}
