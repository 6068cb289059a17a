/*
 * Hilt module, internal to its Kotlin module, that supplies ReportSplashScreenErrorExecutor as
 * ReportSplashScreenErrorUseCase.
 */
package com.beltera.splash.usecases

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ReportSplashScreenErrorExecutorModule {

    /**
     * Singleton-scoped: every injection gets the same executor.
     */
    @Binds
    @Singleton
    fun bindReportSplashScreenErrorUseCase(reportSplashScreenErrorExecutor: ReportSplashScreenErrorExecutor): ReportSplashScreenErrorUseCase
}
