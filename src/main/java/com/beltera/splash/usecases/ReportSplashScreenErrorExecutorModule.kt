package com.beltera.splash.usecases

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ReportSplashScreenErrorExecutorModule {

    @Binds
    fun bindReportSplashScreenErrorUseCase(reportSplashScreenErrorExecutor: ReportSplashScreenErrorExecutor): ReportSplashScreenErrorUseCase
}
