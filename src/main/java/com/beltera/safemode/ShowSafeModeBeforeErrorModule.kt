/*
 * Binds ShowSafeModeBeforeError as ShowSafeModeBeforeErrorUseCase inside each activity's
 * component, so only activity-level or narrower injection points can get it. Being unscoped, each
 * injection builds a new one unless that class is scoped.
 */
package com.beltera.safemode

import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ShowSafeModeBeforeErrorModule {

    @Binds
    fun bindShowSafeModeBeforeErrorUseCase(showSafeModeBeforeError: ShowSafeModeBeforeError): ShowSafeModeBeforeErrorUseCase
}
