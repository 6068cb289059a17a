/*
 * Binds FeaturevisorFeatureVariablesService to FeaturevisorFeatureVariablesApi for the whole
 * application.
 */
package com.beltera.featurevisor.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeaturevisorFeatureVariablesServiceModule {

    /**
     * There is one scoped instance, which Dagger constructs through the service class's own
     * binding on first request.
     */
    @Binds
    @Singleton
    fun bindFeaturevisorFeatureVariablesApi(featurevisorFeatureVariablesService: FeaturevisorFeatureVariablesService): FeaturevisorFeatureVariablesApi
}
