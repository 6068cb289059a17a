/*
 * Supplies GetCataloguePredictAndWinData wherever GetCataloguePredictAndWinDataUseCase is
 * injected, one shared instance per SingletonComponent; Hilt can build it only through an @Inject
 * constructor or another binding.
 */
package com.beltera.predict.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetCataloguePredictAndWinDataModule {

    @Binds
    @Singleton
    fun bindGetCataloguePredictAndWinDataUseCase(getCataloguePredictAndWinData: GetCataloguePredictAndWinData): GetCataloguePredictAndWinDataUseCase
}
