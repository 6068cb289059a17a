/*
 * Provides YouthProtectionAnalyticsSender as the app-wide YouthProtectionAnalyticsSenderApi;
 * because the binding is a singleton, all callers share one sender and any state it holds for the
 * process lifetime.
 */
package com.beltera.youthprotection.implementation.analytics

import com.beltera.youthprotection.api.analytics.YouthProtectionAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface YouthProtectionAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindYouthProtectionAnalyticsSenderApi(youthProtectionAnalyticsSender: YouthProtectionAnalyticsSender): YouthProtectionAnalyticsSenderApi
}
