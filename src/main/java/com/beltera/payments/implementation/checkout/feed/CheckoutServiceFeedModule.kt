/*
 * Hilt module that binds CheckoutBackendApi to CheckoutServiceFeed in the singleton component.
 */
package com.beltera.payments.implementation.checkout.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CheckoutServiceFeedModule {

    @Binds
    @Singleton
    fun bindCheckoutBackendApi(checkoutServiceFeed: CheckoutServiceFeed): CheckoutBackendApi
}
