/*
 * Routes injections of FollowFeatureVariablesApi to one shared FollowFeatureVariables object held
 * by the application-wide Hilt component.
 */
package com.beltera.follow.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FollowFeatureVariablesModule {

    @Binds
    @Singleton
    fun bindFollowFeatureVariablesApi(followFeatureVariables: FollowFeatureVariables): FollowFeatureVariablesApi
}
