/*
 * Hilt module that binds PriceDifferenceProviderUseCase to PriceDifferenceProvider in the
 * singleton component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PriceDifferenceProviderUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PriceDifferenceProviderModule {

    @Binds
    @Singleton
    fun bindPriceDifferenceProviderUseCase(priceDifferenceProvider: PriceDifferenceProvider): PriceDifferenceProviderUseCase
}
