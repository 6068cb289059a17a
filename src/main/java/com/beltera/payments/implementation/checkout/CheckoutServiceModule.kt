/*
 * Hilt module that binds CheckoutApi to CheckoutService, both in this package.
 */
package com.beltera.payments.implementation.checkout

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CheckoutServiceModule {

    @Binds
    @Singleton
    fun bindCheckoutApi(checkoutService: CheckoutService): CheckoutApi
}
