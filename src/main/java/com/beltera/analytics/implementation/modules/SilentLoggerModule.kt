package com.beltera.analytics.implementation.modules

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

class SilentLoggerModule {

    @Module
    class FirebaseCrashlyticsModule {
        @Provides
        fun providesFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }
}
