/*
 * Binds Exit3PPAnalyticsSender as the application-wide Exit3PPAnalyticsSenderApi; the @Singleton
 * scope on the binding makes every consumer get the same sender instance.
 */
package com.beltera.analytics.implementation.exit3pp

import com.beltera.analytics.api.exit3pp.Exit3PPAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface Exit3PPAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindExit3PPAnalyticsSenderApi(exit3PPAnalyticsSender: Exit3PPAnalyticsSender): Exit3PPAnalyticsSenderApi
}
