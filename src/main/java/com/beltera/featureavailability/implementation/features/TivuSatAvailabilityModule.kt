/*
 * Supplies TivuSatAvailability as the application-wide TivuSatAvailabilityApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TivuSatAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TivuSatAvailabilityModule {

    @Binds
    @Singleton
    fun bindTivuSatAvailabilityApi(tivuSatAvailability: TivuSatAvailability): TivuSatAvailabilityApi
}
