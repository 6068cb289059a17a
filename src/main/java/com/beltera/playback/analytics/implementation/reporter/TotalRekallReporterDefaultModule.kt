package com.beltera.playback.analytics.implementation.reporter

import com.beltera.playback.analytics.api.TotalRekallReporter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface TotalRekallReporterDefaultModule {

    @Binds
    fun bindTotalRekallReporter(totalRekallReporterDefault: TotalRekallReporterDefault): TotalRekallReporter
}
