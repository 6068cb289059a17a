package com.beltera.fixturepage.navigation

import com.beltera.fixturepage.api.OpenFixturePageUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OpenFixturePageExecutorModule {

    @Binds
    @Singleton
    fun bindOpenFixturePageUseCase(openFixturePageExecutor: OpenFixturePageExecutor): OpenFixturePageUseCase
}
