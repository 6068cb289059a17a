/*
 * Every LandingConfigApi injection receives the same LandingConfigService, created once for the
 * application component.
 */
package com.beltera.landingpage.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LandingConfigServiceModule {

    @Binds
    @Singleton
    fun bindLandingConfigApi(landingConfigService: LandingConfigService): LandingConfigApi
}
