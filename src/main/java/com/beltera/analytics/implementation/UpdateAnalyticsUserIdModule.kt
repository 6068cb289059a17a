/*
 * Binds the UpdateAnalyticsUserIdUseCase interface to UpdateAnalyticsUserId as an app-wide
 * singleton, so every injection gets the same use case instance.
 */
package com.beltera.analytics.implementation

import com.beltera.analytics.api.UpdateAnalyticsUserIdUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UpdateAnalyticsUserIdModule {

    @Binds
    @Singleton
    fun bindUpdateAnalyticsUserIdUseCase(updateAnalyticsUserId: UpdateAnalyticsUserId): UpdateAnalyticsUserIdUseCase
}
