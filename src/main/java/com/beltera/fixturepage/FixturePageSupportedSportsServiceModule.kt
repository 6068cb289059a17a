/*
 * Binds FixturePageSupportedSportsService to FixturePageSupportedSportsApi app-wide.
 */
package com.beltera.fixturepage

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FixturePageSupportedSportsServiceModule {

    /**
     * A single cached instance answers every FixturePageSupportedSportsApi injection.
     */
    @Binds
    @Singleton
    fun bindFixturePageSupportedSportsApi(fixturePageSupportedSportsService: FixturePageSupportedSportsService): FixturePageSupportedSportsApi
}
