/*
 * Supplies DeleteAccountAvailability wherever DeleteAccountAvailabilityApi is injected, through
 * Hilt's singleton component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DeleteAccountAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DeleteAccountAvailabilityModule {

    @Binds
    @Singleton
    fun bindDeleteAccountAvailabilityApi(deleteAccountAvailability: DeleteAccountAvailability): DeleteAccountAvailabilityApi
}
