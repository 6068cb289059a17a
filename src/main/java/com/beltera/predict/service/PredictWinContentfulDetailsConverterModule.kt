/*
 * Binds PredictWinContentfulDetailsConverter as the single app-wide
 * PredictToWinContentfulDetailsConverterApi, so callers depend only on the interface and Hilt
 * builds one instance on first use.
 */
package com.beltera.predict.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PredictWinContentfulDetailsConverterModule {

    @Binds
    @Singleton
    fun bindPredictToWinContentfulDetailsConverterApi(predictWinContentfulDetailsConverter: PredictWinContentfulDetailsConverter): PredictToWinContentfulDetailsConverterApi
}
