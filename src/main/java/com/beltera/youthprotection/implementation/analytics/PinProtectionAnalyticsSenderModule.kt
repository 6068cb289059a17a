package com.beltera.youthprotection.implementation.analytics

import com.beltera.youthprotection.api.analytics.PinProtectionAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PinProtectionAnalyticsSenderModule {

    @Binds
    fun bindPinProtectionAnalyticsSenderApi(pinProtectionAnalyticsSender: PinProtectionAnalyticsSender): PinProtectionAnalyticsSenderApi
}
