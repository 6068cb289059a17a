package com.beltera.predict.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PredictWinContentfulDetailsConverterModule {

    @Binds
    fun bindPredictToWinContentfulDetailsConverterApi(predictWinContentfulDetailsConverter: PredictWinContentfulDetailsConverter): PredictToWinContentfulDetailsConverterApi
}
