/*
 * Supplies GetPriceRiseUmsData for the domain PriceRiseUmsDataUseCase; it is created once per
 * SingletonComponent and handed to every class that injects the interface.
 */
package com.beltera.pricerise.data.usecase

import com.beltera.pricerise.domain.usecase.PriceRiseUmsDataUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetPriceRiseUmsDataModule {

    @Binds
    @Singleton
    fun bindPriceRiseUmsDataUseCase(getPriceRiseUmsData: GetPriceRiseUmsData): PriceRiseUmsDataUseCase
}
