/*
 * Binds AcquisitionAddonItemsManager as AcquisitionAddonItemsApi with @ActivityScoped. All
 * fragments and presenters within one activity therefore share a single manager and whatever it
 * holds, while a new activity gets a fresh one.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.addon

import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
interface AcquisitionAddonItemsManagerModule {

    @Binds
    @ActivityScoped
    fun bindAcquisitionAddonItemsApi(acquisitionAddonItemsManager: AcquisitionAddonItemsManager): AcquisitionAddonItemsApi
}
