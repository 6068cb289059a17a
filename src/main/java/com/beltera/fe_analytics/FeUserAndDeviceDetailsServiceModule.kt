/*
 * Registers FeUserAndDeviceDetailsService as the single app-wide FeUserAndDeviceDetailsApi,
 * created when first injected and reused by all later callers.
 */
package com.beltera.fe_analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeUserAndDeviceDetailsServiceModule {

    @Binds
    @Singleton
    fun bindFeUserAndDeviceDetailsApi(feUserAndDeviceDetailsService: FeUserAndDeviceDetailsService): FeUserAndDeviceDetailsApi
}
