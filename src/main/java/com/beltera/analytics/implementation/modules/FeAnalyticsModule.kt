/*
 * Builds the single FeAnalyticsApi, a FeAnalyticsSender that receives the Firebase sender. The
 * sender also gets EventManager itself, passed as a value rather than injected.
 */
package com.beltera.analytics.implementation.modules

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import com.beltera.analytics.api.fenative.FeAnalyticsApi
import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi
import com.beltera.analytics.implementation.fenative.FeAnalyticsSender
import com.beltera.fe_native.EventManager
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FeAnalyticsModule {
    @Singleton
    @Provides
    fun bindsFeAnalyticsApi(firebaseAnalyticsSender: FirebaseAnalyticsSenderApi): FeAnalyticsApi {
        // FeAnalyticsSender is constructed by hand here. Its dependencies come from this method's
        // parameters, not from its own constructor injection.
        return FeAnalyticsSender(firebaseAnalyticsSender, EventManager)
    }
}
