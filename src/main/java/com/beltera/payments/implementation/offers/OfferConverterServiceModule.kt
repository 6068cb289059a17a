package com.beltera.payments.implementation.offers

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OfferConverterServiceModule {

    @Binds
    fun bindOfferConverterApi(offerConverterService: OfferConverterService): OfferConverterApi
}
