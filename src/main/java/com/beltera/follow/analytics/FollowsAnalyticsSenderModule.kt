/*
 * Provides FollowsAnalyticsSender behind FollowsAnalyticsSenderApi in SingletonComponent.
 */
package com.beltera.follow.analytics

import com.beltera.follow.api.analytics.FollowsAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FollowsAnalyticsSenderModule {

    /**
     * This module adds it to no multibound set. Here it is reachable only as
     * FollowsAnalyticsSenderApi, shared as one instance.
     */
    @Binds
    @Singleton
    fun bindFollowsAnalyticsSenderApi(followsAnalyticsSender: FollowsAnalyticsSender): FollowsAnalyticsSenderApi
}
