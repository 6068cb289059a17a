/*
 * Backs the domain ContentfulPriceRiseUiDataUseCase with GetContentfulPriceRiseUiData; @Singleton
 * means every caller of the use case shares one instance and any state it holds.
 */
package com.beltera.pricerise.data.usecase

import com.beltera.pricerise.domain.usecase.ContentfulPriceRiseUiDataUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetContentfulPriceRiseUiDataModule {

    @Binds
    @Singleton
    fun bindContentfulPriceRiseUiDataUseCase(getContentfulPriceRiseUiData: GetContentfulPriceRiseUiData): ContentfulPriceRiseUiDataUseCase
}
