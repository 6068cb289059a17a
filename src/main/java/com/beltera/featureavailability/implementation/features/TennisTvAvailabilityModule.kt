/*
 * Lets TennisTvAvailabilityApi consumers receive TennisTvAvailability without knowing the concrete
 * class.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TennisTvAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TennisTvAvailabilityModule {

    /**
     * There is one instance per SingletonComponent, shared by all injection points.
     */
    @Binds
    @Singleton
    fun bindTennisTvAvailabilityApi(tennisTvAvailability: TennisTvAvailability): TennisTvAvailabilityApi
}
