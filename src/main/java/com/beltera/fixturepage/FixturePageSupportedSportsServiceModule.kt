package com.beltera.fixturepage

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FixturePageSupportedSportsServiceModule {

    @Binds
    fun bindFixturePageSupportedSportsApi(fixturePageSupportedSportsService: FixturePageSupportedSportsService): FixturePageSupportedSportsApi
}
