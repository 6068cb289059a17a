/*
 * Supplies the TV safe-mode navigation wherever SafeModeScreenNavigation is injected inside an
 * activity; because it is installed in ActivityComponent, singleton-scoped code can't reach it.
 */
package com.beltera.tvapp.safemode

import com.beltera.safemode.navigation.SafeModeScreenNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface TVSafeModeAndroidScreenNavigationModule {

    @Binds
    fun bindSafeModeScreenNavigation(tVSafeModeAndroidScreenNavigation: TVSafeModeAndroidScreenNavigation): SafeModeScreenNavigation
}
