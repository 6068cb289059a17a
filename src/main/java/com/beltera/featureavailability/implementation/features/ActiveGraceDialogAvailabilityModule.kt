/*
 * Supplies ActiveGraceDialogAvailability as the implementation of ActiveGraceDialogAvailabilityApi
 * for the whole application through Hilt.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ActiveGraceDialogAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ActiveGraceDialogAvailabilityModule {

    @Binds
    @Singleton
    fun bindActiveGraceDialogAvailabilityApi(activeGraceDialogAvailability: ActiveGraceDialogAvailability): ActiveGraceDialogAvailabilityApi
}
