/*
 * GetSubscriptionPurchaseUseCase resolves to a single GetGoogleSubscriptionPurchase instance.
 * Dagger allows only one binding per type, so using another implementation means replacing this
 * binding.
 */
package com.beltera.payment.google.implementation

import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetGoogleSubscriptionPurchaseModule {

    @Binds
    @Singleton
    fun bindGetSubscriptionPurchaseUseCase(getGoogleSubscriptionPurchase: GetGoogleSubscriptionPurchase): GetSubscriptionPurchaseUseCase
}
