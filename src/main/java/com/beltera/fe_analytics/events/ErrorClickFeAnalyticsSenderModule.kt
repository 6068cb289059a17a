/*
 * Registers ErrorClickFeAnalyticsSender as the app-wide ErrorClickFeAnalyticsSenderApi. This
 * shared instance is what the error presenter factory receives and hands to each presenter.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.ErrorClickFeAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ErrorClickFeAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindErrorClickFeAnalyticsSenderApi(errorClickFeAnalyticsSender: ErrorClickFeAnalyticsSender): ErrorClickFeAnalyticsSenderApi
}
