/*
 * Binds the Firebase implementation of AnalyticsEventCorrector, built with the shared
 * SilentLogger.
 */
package com.beltera.analytics.implementation.modules

import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.beltera.analytics.api.AnalyticsEventCorrector
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.implementation.firebase.FirebaseAnalyticsEventCorrector
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseCorrectorModule {

    @Singleton
    @Provides
    @Named("firebase")
    fun provideFirebaseAnalyticsEventCorrector(silentLogger: SilentLogger): AnalyticsEventCorrector = FirebaseAnalyticsEventCorrector(silentLogger)
}
