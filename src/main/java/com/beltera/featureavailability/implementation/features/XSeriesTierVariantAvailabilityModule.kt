/*
 * Binds XSeriesTierVariantAvailability to XSeriesTierVariantAvailabilityApi in the application
 * component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.XSeriesTierVariantAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface XSeriesTierVariantAvailabilityModule {

    @Binds
    @Singleton
    fun bindXSeriesTierVariantAvailabilityApi(xSeriesTierVariantAvailability: XSeriesTierVariantAvailability): XSeriesTierVariantAvailabilityApi
}
