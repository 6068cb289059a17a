/*
 * This internal binding resolves GetExploreButtonVisibilityUseCase to a single
 * GetExploreButtonVisibilityExecutor, so callers depend on the use-case interface while one
 * executor instance serves the whole app.
 */
package com.beltera.landingpage.presenter

import com.beltera.landingpage.api.usecase.GetExploreButtonVisibilityUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface GetExploreButtonVisibilityExecutorModule {

    @Binds
    @Singleton
    fun bindGetExploreButtonVisibilityUseCase(getExploreButtonVisibilityExecutor: GetExploreButtonVisibilityExecutor): GetExploreButtonVisibilityUseCase
}
