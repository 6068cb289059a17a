/*
 * Supplies PriceRiseDialogService wherever the domain PriceRiseDialogApi is injected, as a single
 * instance kept for the lifetime of the SingletonComponent.
 */
package com.beltera.pricerise.data.service

import com.beltera.pricerise.domain.api.PriceRiseDialogApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PriceRiseDialogServiceModule {

    @Binds
    @Singleton
    fun bindPriceRiseDialogApi(priceRiseDialogService: PriceRiseDialogService): PriceRiseDialogApi
}
