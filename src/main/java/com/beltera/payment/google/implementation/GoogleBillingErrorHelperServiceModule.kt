/*
 * Supplies GoogleBillingErrorHelperService as BillingErrorHelperApi without a scope, so unlike the
 * neighbouring bindings, each injection builds a new instance.
 */
package com.beltera.payment.google.implementation

import com.beltera.payments.api.BillingErrorHelperApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GoogleBillingErrorHelperServiceModule {

    @Binds
    fun bindBillingErrorHelperApi(googleBillingErrorHelperService: GoogleBillingErrorHelperService): BillingErrorHelperApi
}
