/*
 * Binds AcquisitionSubscriptionItemsManager as AcquisitionSubscriptionItemsApi with
 * @ActivityScoped, so everything injected within one activity shares one manager, and a recreated
 * or different activity gets a new one.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
interface AcquisitionSubscriptionItemsManagerModule {

    @Binds
    @ActivityScoped
    fun bindAcquisitionSubscriptionItemsApi(acquisitionSubscriptionItemsManager: AcquisitionSubscriptionItemsManager): AcquisitionSubscriptionItemsApi
}
