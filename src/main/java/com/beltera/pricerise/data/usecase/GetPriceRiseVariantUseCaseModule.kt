/*
 * Binds GetPriceRiseVariantUseCase to PriceRiseFeatureVariantUseCase as one shared instance, so
 * domain code depends on the interface rather than on the data-layer class.
 */
package com.beltera.pricerise.data.usecase

import com.beltera.pricerise.domain.usecase.PriceRiseFeatureVariantUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetPriceRiseVariantUseCaseModule {

    @Binds
    @Singleton
    fun bindPriceRiseFeatureVariantUseCase(getPriceRiseVariantUseCase: GetPriceRiseVariantUseCase): PriceRiseFeatureVariantUseCase
}
