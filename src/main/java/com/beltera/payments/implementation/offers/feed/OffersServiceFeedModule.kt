/*
 * Hilt module that binds OffersBackendApi to OffersServiceFeed in the singleton component.
 */
package com.beltera.payments.implementation.offers.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OffersServiceFeedModule {

    @Binds
    @Singleton
    fun bindOffersBackendApi(offersServiceFeed: OffersServiceFeed): OffersBackendApi
}
