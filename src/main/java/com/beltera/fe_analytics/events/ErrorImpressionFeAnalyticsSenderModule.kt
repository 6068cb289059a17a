/*
 * Binds ErrorImpressionFeAnalyticsSenderApi to one ErrorImpressionFeAnalyticsSender for the
 * application. The error presenter factory injects this interface, so every error presenter shares
 * that sender.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.ErrorImpressionFeAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ErrorImpressionFeAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindErrorImpressionFeAnalyticsSenderApi(errorImpressionFeAnalyticsSender: ErrorImpressionFeAnalyticsSender): ErrorImpressionFeAnalyticsSenderApi
}
