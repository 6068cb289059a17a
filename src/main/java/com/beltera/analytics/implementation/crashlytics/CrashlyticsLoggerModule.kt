/*
 * Makes CrashlyticsLogger the SilentLogger of the application component, and the @Singleton scope
 * makes every injection site share one logger instance.
 */
package com.beltera.analytics.implementation.crashlytics

import com.beltera.analytics.api.SilentLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CrashlyticsLoggerModule {

    @Binds
    @Singleton
    fun bindSilentLogger(crashlyticsLogger: CrashlyticsLogger): SilentLogger
}
