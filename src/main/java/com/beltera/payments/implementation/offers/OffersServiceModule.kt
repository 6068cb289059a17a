/*
 * Hilt module that binds OffersApi to OffersService in the singleton component.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.api.offers.OffersApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OffersServiceModule {

    @Binds
    @Singleton
    fun bindOffersApi(offersService: OffersService): OffersApi
}
