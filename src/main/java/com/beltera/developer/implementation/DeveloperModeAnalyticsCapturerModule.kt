/*
 * Registers DeveloperModeAnalyticsCapturer under two capturer interfaces, then adds it to both the
 * analytics sender set and the segment sender set. Whatever consumes those sets then treats the
 * capturer as one more sender.
 */
package com.beltera.developer.implementation

import com.beltera.analytics.api.AnalyticsSenderApi
import com.beltera.developer.api.DeveloperModeAnalyticsCapturerApi
import com.beltera.developer.api.DeveloperModeSegmentCapturerApi
import com.beltera.segmentationservice.api.SegmentSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DeveloperModeAnalyticsCapturerModule {

    @Binds
    @Singleton
    fun bindDeveloperModeAnalyticsCapturerApi(developerModeAnalyticsCapturer: DeveloperModeAnalyticsCapturer): DeveloperModeAnalyticsCapturerApi

    @Binds
    @Singleton
    fun bindDeveloperModeSegmentCapturerApi(developerModeAnalyticsCapturer: DeveloperModeAnalyticsCapturer): DeveloperModeSegmentCapturerApi

    @Binds
    @IntoSet
    fun bindAnalyticsSenderApiIntoSet(developerModeAnalyticsCapturerApi: DeveloperModeAnalyticsCapturerApi): AnalyticsSenderApi

    /**
     * The segment sender set likewise reuses the scoped DeveloperModeSegmentCapturerApi instance.
     */
    @Binds
    @IntoSet
    fun bindSegmentSenderApiIntoSet(developerModeSegmentCapturerApi: DeveloperModeSegmentCapturerApi): SegmentSenderApi
}
