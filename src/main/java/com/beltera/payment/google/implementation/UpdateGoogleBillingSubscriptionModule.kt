/*
 * Hilt module for the app-wide component: wherever UpdateSubscriptionUseCase is injected, Hilt
 * supplies UpdateGoogleBillingSubscription.
 */
package com.beltera.payment.google.implementation

import com.beltera.payments.api.model.UpdateSubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UpdateGoogleBillingSubscriptionModule {

    @Binds
    fun bindUpdateSubscriptionUseCase(updateGoogleBillingSubscription: UpdateGoogleBillingSubscription): UpdateSubscriptionUseCase
}
