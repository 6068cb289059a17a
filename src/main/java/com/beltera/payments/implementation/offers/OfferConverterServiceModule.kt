/*
 * Hilt module that binds OfferConverterApi to OfferConverterService in the singleton component.
 */
package com.beltera.payments.implementation.offers

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OfferConverterServiceModule {

    @Binds
    @Singleton
    fun bindOfferConverterApi(offerConverterService: OfferConverterService): OfferConverterApi
}
