/*
 * Hilt module that supplies RegisterUpdatedGoogleBillingSubscription wherever
 * RegisterUpdatedGoogleBillingSubscriptionUseCase is injected.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.RegisterUpdatedGoogleBillingSubscriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RegisterUpdatedGoogleBillingSubscriptionModule {

    @Binds
    fun bindRegisterUpdatedGoogleBillingSubscriptionUseCase(registerUpdatedGoogleBillingSubscription: RegisterUpdatedGoogleBillingSubscription): RegisterUpdatedGoogleBillingSubscriptionUseCase
}
