package com.beltera.follow.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FollowFeatureVariablesModule {

    @Binds
    fun bindFollowFeatureVariablesApi(followFeatureVariables: FollowFeatureVariables): FollowFeatureVariablesApi
}
