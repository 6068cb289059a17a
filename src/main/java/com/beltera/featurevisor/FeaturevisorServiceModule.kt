/*
 * Binds FeaturevisorService as the app-wide FeaturevisorApi.
 */
package com.beltera.featurevisor

import com.beltera.featureviosr.api.FeaturevisorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeaturevisorServiceModule {

    /**
     * Scoped, so every consumer of FeaturevisorApi shares the same service instance.
     */
    @Binds
    @Singleton
    fun bindFeaturevisorApi(featurevisorService: FeaturevisorService): FeaturevisorApi
}
