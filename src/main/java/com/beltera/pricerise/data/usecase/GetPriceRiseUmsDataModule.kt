package com.beltera.pricerise.data.usecase

import com.beltera.pricerise.domain.usecase.PriceRiseUmsDataUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetPriceRiseUmsDataModule {

    @Binds
    fun bindPriceRiseUmsDataUseCase(getPriceRiseUmsData: GetPriceRiseUmsData): PriceRiseUmsDataUseCase
}
