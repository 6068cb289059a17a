/*
 * Binds DynamicRailsConverter to DynamicRailsConverterApi in the singleton component, so one
 * converter object serves every injection site.
 */
package com.beltera.contentfulcataloguebreather.data.service

import com.beltera.contentfulcataloguebreather.data.api.DynamicRailsConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DynamicRailsConverterModule {

    @Binds
    @Singleton
    fun bindDynamicRailsConverterApi(dynamicRailsConverter: DynamicRailsConverter): DynamicRailsConverterApi
}
