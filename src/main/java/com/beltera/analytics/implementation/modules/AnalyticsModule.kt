/*
 * Supplies app-wide singletons for the Firebase Analytics, Firebase Performance and AppsFlyer SDKs
 * by returning each library's shared instance. It also supplies the New Relic event corrector
 * under a name qualifier.
 */
package com.beltera.analytics.implementation.modules

import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.appsflyer.AppsFlyerLib
import com.beltera.analytics.api.AnalyticsEventCorrector
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.implementation.newrelic.NewRelicAnalyticsEventCorrector
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    @Provides
    @Singleton
    fun providesFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics

    @Provides
    @Singleton
    fun providesFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()

    @Provides
    @Singleton
    @Named("newRelic")
    fun providesNewRelicAnalyticsEventCorrector(silentLogger: SilentLogger) = NewRelicAnalyticsEventCorrector(silentLogger) as AnalyticsEventCorrector

    @Provides
    @Singleton
    fun providesAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()
}
