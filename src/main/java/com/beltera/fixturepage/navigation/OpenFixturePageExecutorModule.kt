/*
 * Supplies OpenFixturePageExecutor as OpenFixturePageUseCase within each activity's Hilt
 * component.
 */
package com.beltera.fixturepage.navigation

import com.beltera.fixturepage.api.OpenFixturePageUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface OpenFixturePageExecutorModule {

    /**
     * This alias has no scope. It exists only in ActivityComponent and its children, such as
     * fragment components, not in the application graph.
     */
    @Binds
    fun bindOpenFixturePageUseCase(openFixturePageExecutor: OpenFixturePageExecutor): OpenFixturePageUseCase
}
