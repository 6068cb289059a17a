/*
 * Publishes FullStoryAnalyticsSender as the scoped FullStoryAnalyticsSenderApi and adds that same
 * binding to the multibound AnalyticsSenderApi set.
 */
package com.beltera.analytics.implementation.fullstory

import com.beltera.analytics.api.AnalyticsSenderApi
import com.beltera.analytics.api.fullstory.FullStoryAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FullStoryAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindFullStoryAnalyticsSenderApi(fullStoryAnalyticsSender: FullStoryAnalyticsSender): FullStoryAnalyticsSenderApi

    @Binds
    @IntoSet
    fun bindAnalyticsSenderApiIntoSet(fullStoryAnalyticsSenderApi: FullStoryAnalyticsSenderApi): AnalyticsSenderApi
}
