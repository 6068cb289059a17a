package com.beltera.keymoments.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface KeyMomentsAnalyticsSenderModule {

    @Binds
    fun bindKeyMomentsAnalyticsSenderApi(keyMomentsAnalyticsSender: KeyMomentsAnalyticsSender): KeyMomentsAnalyticsSenderApi
}
