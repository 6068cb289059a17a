/*
 * Maps DualSignInAnalyticsSenderApi to DualSignInAnalyticsSender for Hilt. The binding is scoped
 * to SingletonComponent, so every injection point receives the same sender instance.
 */
package com.beltera.authorization.implementation.services.analytics

import com.beltera.authorization.api.analytics.DualSignInAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DualSignInAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindDualSignInAnalyticsSenderApi(dualSignInAnalyticsSender: DualSignInAnalyticsSender): DualSignInAnalyticsSenderApi
}
