/*
 * Makes LaunchIntentVariablesService the one application-scoped LaunchIntentVariablesApi, so every
 * class that injects the interface shares the same instance.
 */
package com.beltera.optimizely.implementation.variables

import com.beltera.optimizely.variables.LaunchIntentVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LaunchIntentVariablesServiceModule {

    @Binds
    @Singleton
    fun bindLaunchIntentVariablesApi(launchIntentVariablesService: LaunchIntentVariablesService): LaunchIntentVariablesApi
}
