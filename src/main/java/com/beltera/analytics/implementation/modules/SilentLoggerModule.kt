/*
 * Makes FirebaseCrashlytics injectable through a nested Hilt module installed in the singleton
 * component.
 */
package com.beltera.analytics.implementation.modules

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

class SilentLoggerModule {

    @Module
    @InstallIn(SingletonComponent::class)
    class FirebaseCrashlyticsModule {
        /**
         * This provider has no scope, so getInstance() is called for each injection, and the
         * library returns its default instance.
         */
        @Provides
        fun providesFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }
}
