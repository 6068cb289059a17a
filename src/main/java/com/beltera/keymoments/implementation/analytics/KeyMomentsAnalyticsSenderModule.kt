/*
 * This internal module resolves KeyMomentsAnalyticsSenderApi to a single KeyMomentsAnalyticsSender
 * shared across the application component.
 */
package com.beltera.keymoments.implementation.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface KeyMomentsAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindKeyMomentsAnalyticsSenderApi(keyMomentsAnalyticsSender: KeyMomentsAnalyticsSender): KeyMomentsAnalyticsSenderApi
}
