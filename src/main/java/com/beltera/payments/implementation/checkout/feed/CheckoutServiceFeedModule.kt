package com.beltera.payments.implementation.checkout.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CheckoutServiceFeedModule {

    @Binds
    fun bindCheckoutBackendApi(checkoutServiceFeed: CheckoutServiceFeed): CheckoutBackendApi
}
