/*
 * Makes SubscriptionItemsAndroidManager the SubscriptionItemsManager Hilt hands out in activity
 * components, so callers depend only on the interface.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.manager.subscription

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface SubscriptionItemsAndroidManagerModule {

    @Binds
    fun bindSubscriptionItemsManager(subscriptionItemsAndroidManager: SubscriptionItemsAndroidManager): SubscriptionItemsManager
}
