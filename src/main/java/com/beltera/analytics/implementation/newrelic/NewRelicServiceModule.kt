/*
 * Exposes NewRelicService as the scoped NewRelicApi and adds it to both the AnalyticsSenderApi and
 * the SegmentSenderApi multibound sets.
 */
package com.beltera.analytics.implementation.newrelic

import com.beltera.analytics.api.AnalyticsSenderApi
import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.segmentationservice.api.SegmentSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NewRelicServiceModule {

    @Binds
    @Singleton
    fun bindNewRelicApi(newRelicService: NewRelicService): NewRelicApi

    @Binds
    @IntoSet
    fun bindAnalyticsSenderApiIntoSet(newRelicApi: NewRelicApi): AnalyticsSenderApi

    /**
     * Bound from the concrete NewRelicService, not through the scoped NewRelicApi binding.
     */
    @Binds
    @IntoSet
    fun bindSegmentSenderApiIntoSet(newRelicService: NewRelicService): SegmentSenderApi
}
