/*
 * Resolves DaiDvrWindowFeatureVariablesApi to one DaiDvrWindowFeatureVariablesService held
 * app-wide, so every reader shares the same instance.
 */
package com.beltera.player.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaiDvrWindowFeatureVariablesServiceModule {

    @Binds
    @Singleton
    fun bindDaiDvrWindowFeatureVariablesApi(daiDvrWindowFeatureVariablesService: DaiDvrWindowFeatureVariablesService): DaiDvrWindowFeatureVariablesApi
}
