/*
 * Supplies FasterStartupAnalyticsSender for the FasterStartupAnalyticsSenderApi declared in the
 * parent package, scoped so that every injector in the application shares one sender.
 */
package com.beltera.faster.startup.analytics

import com.beltera.faster.startup.FasterStartupAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindFasterStartupAnalyticsSenderApi(fasterStartupAnalyticsSender: FasterStartupAnalyticsSender): FasterStartupAnalyticsSenderApi
}
