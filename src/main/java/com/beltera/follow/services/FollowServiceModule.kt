/*
 * Supplies FollowService wherever FollowApi is injected, creating it once and reusing it for the
 * application's lifetime.
 */
package com.beltera.follow.services

import com.beltera.follow.api.FollowApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FollowServiceModule {

    @Binds
    @Singleton
    fun bindFollowApi(followService: FollowService): FollowApi
}
