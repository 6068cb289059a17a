package com.beltera.player.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DaiDvrWindowFeatureVariablesServiceModule {

    @Binds
    fun bindDaiDvrWindowFeatureVariablesApi(daiDvrWindowFeatureVariablesService: DaiDvrWindowFeatureVariablesService): DaiDvrWindowFeatureVariablesApi
}
