/*
 * Supplies one shared LandingConfigServiceFeed wherever LandingConfigBackendApi is injected,
 * created once per application component.
 */
package com.beltera.landingpage.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LandingConfigServiceFeedModule {

    @Binds
    @Singleton
    fun bindLandingConfigBackendApi(landingConfigServiceFeed: LandingConfigServiceFeed): LandingConfigBackendApi
}
