package com.beltera.analytics.implementation.modules

import com.beltera.analytics.api.AnalyticsEventCorrector
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.implementation.firebase.FirebaseAnalyticsEventCorrector
import dagger.Provides
import javax.inject.Singleton

class FirebaseCorrectorModule {

    @Singleton
    @Provides
    fun provideFirebaseAnalyticsEventCorrector(silentLogger: SilentLogger): AnalyticsEventCorrector = FirebaseAnalyticsEventCorrector(silentLogger)
}
