/*
 * Makes Hilt inject SearchFilteringAvailability for every SearchFilteringAvailabilityApi across
 * the app-wide component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SearchFilteringAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SearchFilteringAvailabilityModule {

    @Binds
    @Singleton
    fun bindSearchFilteringAvailabilityApi(searchFilteringAvailability: SearchFilteringAvailability): SearchFilteringAvailabilityApi
}
