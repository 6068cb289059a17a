/*
 * Binds PriceRiseContentfulService as the one shared PriceRiseContentfulRepository; the module is
 * internal, so only code in this Kotlin module can refer to it.
 */
package com.beltera.pricerise.data.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PriceRiseContentfulServiceModule {

    @Binds
    @Singleton
    fun bindPriceRiseContentfulRepository(priceRiseContentfulService: PriceRiseContentfulService): PriceRiseContentfulRepository
}
