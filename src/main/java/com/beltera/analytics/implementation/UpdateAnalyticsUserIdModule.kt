package com.beltera.analytics.implementation

import com.beltera.analytics.api.UpdateAnalyticsUserIdUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UpdateAnalyticsUserIdModule {

    @Binds
    fun bindUpdateAnalyticsUserIdUseCase(updateAnalyticsUserId: UpdateAnalyticsUserId): UpdateAnalyticsUserIdUseCase
}
