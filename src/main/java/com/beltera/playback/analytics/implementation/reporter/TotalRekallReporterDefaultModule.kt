/*
 * Hilt module that supplies TotalRekallReporterDefault wherever the public TotalRekallReporter
 * interface is injected.
 */
package com.beltera.playback.analytics.implementation.reporter

import com.beltera.playback.analytics.api.TotalRekallReporter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TotalRekallReporterDefaultModule {

    @Binds
    @Singleton
    fun bindTotalRekallReporter(totalRekallReporterDefault: TotalRekallReporterDefault): TotalRekallReporter
}
