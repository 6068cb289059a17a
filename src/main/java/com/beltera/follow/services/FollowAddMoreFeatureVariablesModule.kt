/*
 * Every request for FollowAddMoreVariablesApi is answered with the same
 * FollowAddMoreFeatureVariables instance for as long as the application component lives.
 */
package com.beltera.follow.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FollowAddMoreFeatureVariablesModule {

    @Binds
    @Singleton
    fun bindFollowAddMoreVariablesApi(followAddMoreFeatureVariables: FollowAddMoreFeatureVariables): FollowAddMoreVariablesApi
}
