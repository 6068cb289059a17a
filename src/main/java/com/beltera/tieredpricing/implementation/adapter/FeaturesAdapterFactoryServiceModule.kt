/*
 * Binds FeaturesAdapterFactoryService as the one app-wide FeaturesAdapterFactoryApi; the module is
 * internal, so only this Kotlin module sees it, while the binding serves the whole graph.
 */
package com.beltera.tieredpricing.implementation.adapter

import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface FeaturesAdapterFactoryServiceModule {

    @Binds
    @Singleton
    fun bindFeaturesAdapterFactoryApi(featuresAdapterFactoryService: FeaturesAdapterFactoryService): FeaturesAdapterFactoryApi
}
