/*
 * Supplies EPGServiceFeed wherever EPGBackendApi is injected. @Singleton keeps one shared
 * instance.
 */
package com.beltera.schedule.implementation.epg.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EPGServiceFeedModule {

    @Binds
    @Singleton
    fun bindEPGBackendApi(ePGServiceFeed: EPGServiceFeed): EPGBackendApi
}
