package com.beltera.pricerise.data.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PriceRiseContentfulServiceModule {

    @Binds
    fun bindPriceRiseContentfulRepository(priceRiseContentfulService: PriceRiseContentfulService): PriceRiseContentfulRepository
}
