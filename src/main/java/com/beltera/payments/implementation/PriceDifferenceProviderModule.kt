package com.beltera.payments.implementation

import com.beltera.payments.api.PriceDifferenceProviderUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PriceDifferenceProviderModule {

    @Binds
    fun bindPriceDifferenceProviderUseCase(priceDifferenceProvider: PriceDifferenceProvider): PriceDifferenceProviderUseCase
}
