/*
 * Supplies OneTimeOfferAvailability for every OneTimeOfferAvailabilityApi request in the app-wide
 * Hilt component.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.OneTimeOfferAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OneTimeOfferAvailabilityModule {

    /**
     * The method is never called at runtime. Its signature alone declares the type substitution.
     */
    @Binds
    @Singleton
    fun bindOneTimeOfferAvailabilityApi(oneTimeOfferAvailability: OneTimeOfferAvailability): OneTimeOfferAvailabilityApi
}
