/*
 * A singleton binding of RegionApi to RegionService, so everything read through the interface
 * comes from one shared instance.
 */
package com.beltera.session.implementation.region

import com.beltera.session.api.region.RegionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RegionServiceModule {

    @Binds
    @Singleton
    fun bindRegionApi(regionService: RegionService): RegionApi
}
