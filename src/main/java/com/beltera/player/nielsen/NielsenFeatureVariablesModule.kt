package com.beltera.player.nielsen

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NielsenFeatureVariablesModule {

    @Binds
    fun bindNielsenFeatureVariablesApi(nielsenFeatureVariables: NielsenFeatureVariables): NielsenFeatureVariablesApi
}
