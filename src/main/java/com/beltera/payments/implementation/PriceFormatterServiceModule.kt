/*
 * Hilt module that binds PriceFormatterApi to PriceFormatterService in the singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PriceFormatterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PriceFormatterServiceModule {

    @Binds
    @Singleton
    fun bindPriceFormatterApi(priceFormatterService: PriceFormatterService): PriceFormatterApi
}
