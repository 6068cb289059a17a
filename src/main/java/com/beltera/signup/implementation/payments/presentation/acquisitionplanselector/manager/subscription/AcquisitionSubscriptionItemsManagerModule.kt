package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AcquisitionSubscriptionItemsManagerModule {

    @Binds
    @Singleton
    fun bindAcquisitionSubscriptionItemsApi(acquisitionSubscriptionItemsManager: AcquisitionSubscriptionItemsManager): AcquisitionSubscriptionItemsApi
}
