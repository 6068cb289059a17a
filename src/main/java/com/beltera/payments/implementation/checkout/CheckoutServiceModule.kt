package com.beltera.payments.implementation.checkout

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CheckoutServiceModule {

    @Binds
    fun bindCheckoutApi(checkoutService: CheckoutService): CheckoutApi
}
