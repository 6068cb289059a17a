/*
 * Binds FeatureTogglesUpdatesSubjectService to FeatureTogglesUpdatesSubjectApi in
 * SingletonComponent.
 */
package com.beltera.featuretoggle.implementation.featuretoggle

import com.beltera.featuretoggle.FeatureTogglesUpdatesSubjectApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FeatureTogglesUpdatesSubjectServiceModule {

    /**
     * Scoped to SingletonComponent, so every injector gets the same instance, and any state it
     * keeps is common to all of them.
     */
    @Binds
    @Singleton
    fun bindFeatureTogglesUpdatesSubjectApi(featureTogglesUpdatesSubjectService: FeatureTogglesUpdatesSubjectService): FeatureTogglesUpdatesSubjectApi
}
