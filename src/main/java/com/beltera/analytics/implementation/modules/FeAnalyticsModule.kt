package com.beltera.analytics.implementation.modules

import com.beltera.analytics.api.fenative.FeAnalyticsApi
import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi
import com.beltera.analytics.implementation.fenative.FeAnalyticsSender
import com.beltera.fe_native.EventManager
import dagger.Provides
import javax.inject.Singleton

object FeAnalyticsModule {
    @Singleton
    @Provides
    fun bindsFeAnalyticsApi(firebaseAnalyticsSender: FirebaseAnalyticsSenderApi): FeAnalyticsApi {
        // EventManager is passed as the object itself, so every FeAnalyticsSender shares the same
        // event manager.
        return FeAnalyticsSender(firebaseAnalyticsSender, EventManager)
    }
}
