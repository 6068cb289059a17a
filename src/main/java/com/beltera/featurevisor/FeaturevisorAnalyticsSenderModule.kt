package com.beltera.featurevisor

import com.beltera.analytics.api.AnalyticsSenderApi
import com.beltera.featureviosr.api.FeaturevisorAnalyticsSenderApi
import com.beltera.segmentationservice.api.SegmentSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface FeaturevisorAnalyticsSenderModule {

    @Binds
    @IntoSet
    fun bindAnalyticsSenderApiIntoSet(featurevisorAnalyticsSenderApi: FeaturevisorAnalyticsSenderApi): AnalyticsSenderApi

    @Binds
    @IntoSet
    fun bindSegmentSenderApiIntoSet(featurevisorAnalyticsSender: FeaturevisorAnalyticsSender): SegmentSenderApi
}
