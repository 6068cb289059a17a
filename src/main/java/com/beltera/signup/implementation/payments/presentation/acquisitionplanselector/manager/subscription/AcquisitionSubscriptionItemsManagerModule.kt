package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface AcquisitionSubscriptionItemsManagerModule {

    @Binds
    fun bindAcquisitionSubscriptionItemsApi(acquisitionSubscriptionItemsManager: AcquisitionSubscriptionItemsManager): AcquisitionSubscriptionItemsApi
}
