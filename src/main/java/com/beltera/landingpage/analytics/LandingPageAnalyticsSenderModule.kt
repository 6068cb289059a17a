/*
 * This internal module makes one LandingPageAnalyticsSender serve every
 * LandingPageAnalyticsSenderApi injection across the application component.
 */
package com.beltera.landingpage.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface LandingPageAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindLandingPageAnalyticsSenderApi(landingPageAnalyticsSender: LandingPageAnalyticsSender): LandingPageAnalyticsSenderApi
}
