/*
 * Maps UserEntitlementsNotifierAvailabilityApi onto UserEntitlementsNotifierAvailability for every
 * injection site in the app.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.UserEntitlementsNotifierAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsNotifierAvailabilityModule {

    @Binds
    @Singleton
    fun bindUserEntitlementsNotifierAvailabilityApi(userEntitlementsNotifierAvailability: UserEntitlementsNotifierAvailability): UserEntitlementsNotifierAvailabilityApi
}
