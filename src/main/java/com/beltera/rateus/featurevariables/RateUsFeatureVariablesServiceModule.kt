/*
 * Binds RateUsFeatureVariablesService as the single app-wide RateUsFeatureVariablesApi, shared by
 * every class that injects the interface.
 */
package com.beltera.rateus.featurevariables

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RateUsFeatureVariablesServiceModule {

    @Binds
    @Singleton
    fun bindRateUsFeatureVariablesApi(rateUsFeatureVariablesService: RateUsFeatureVariablesService): RateUsFeatureVariablesApi
}
