/*
 * Binds PinProtectionAnalyticsSender to PinProtectionAnalyticsSenderApi in the application
 * component with singleton scope, so every consumer of the interface gets the one sender instance
 * created on first request.
 */
package com.beltera.youthprotection.implementation.analytics

import com.beltera.youthprotection.api.analytics.PinProtectionAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PinProtectionAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindPinProtectionAnalyticsSenderApi(pinProtectionAnalyticsSender: PinProtectionAnalyticsSender): PinProtectionAnalyticsSenderApi
}
