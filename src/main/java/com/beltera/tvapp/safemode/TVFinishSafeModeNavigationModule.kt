/*
 * Activity-scoped Hilt binding that supplies FinishSafeModeNavigator by casting the injected
 * Navigator; if the bound Navigator does not implement that interface, the cast throws
 * ClassCastException.
 */
package com.beltera.tvapp.safemode

import com.beltera.navigation.api.Navigator
import com.beltera.safemode.FinishSafeModeNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class TVFinishSafeModeNavigationModule {

    @Provides
    @ActivityScoped
    fun providesFinishSafeModeNavigator(navigator: Navigator): FinishSafeModeNavigator {
        return navigator as FinishSafeModeNavigator
    }
}
