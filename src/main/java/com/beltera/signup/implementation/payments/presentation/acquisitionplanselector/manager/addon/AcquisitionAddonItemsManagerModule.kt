package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.addon

import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AcquisitionAddonItemsManagerModule {

    @Binds
    @Singleton
    fun bindAcquisitionAddonItemsApi(acquisitionAddonItemsManager: AcquisitionAddonItemsManager): AcquisitionAddonItemsApi
}
