/*
 * Binds TvPriceRiseConfirmationDialogFactory to the domain-layer
 * PriceRiseConfirmationDialogFactory, so price rise code that knows only the domain interface gets
 * this one shared implementation at runtime.
 */
package com.beltera.presentation.pricerise.navigator

import com.beltera.pricerise.domain.navigation.PriceRiseConfirmationDialogFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TvPriceRiseConfirmationDialogFactoryModule {

    @Binds
    @Singleton
    fun bindPriceRiseConfirmationDialogFactory(tvPriceRiseConfirmationDialogFactory: TvPriceRiseConfirmationDialogFactory): PriceRiseConfirmationDialogFactory
}
