/*
 * Binds FasterStartupCountersManagerApi to one FasterStartupCountersManager for the app. The
 * singleton scope means any counters it holds are shared by all injectors.
 */
package com.beltera.faster.startup.analytics

import com.beltera.faster.startup.FasterStartupCountersManagerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupCountersManagerModule {

    @Binds
    @Singleton
    fun bindFasterStartupCountersManagerApi(fasterStartupCountersManager: FasterStartupCountersManager): FasterStartupCountersManagerApi
}
