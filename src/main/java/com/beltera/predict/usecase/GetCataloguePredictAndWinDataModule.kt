package com.beltera.predict.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetCataloguePredictAndWinDataModule {

    @Binds
    fun bindGetCataloguePredictAndWinDataUseCase(getCataloguePredictAndWinData: GetCataloguePredictAndWinData): GetCataloguePredictAndWinDataUseCase
}
