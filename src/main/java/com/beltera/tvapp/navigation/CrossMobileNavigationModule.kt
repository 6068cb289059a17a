/*
 * Binds the TV app's navigator implementations to the navigation interfaces that other modules
 * inject, installed per Activity by Hilt. Every binding is activity scoped, so within one Activity
 * each interface always resolves to one shared instance, and a new Activity gets new instances.
 * AndroidTvStartPaymentsNavigator receives the Activity through its injected constructor, so it
 * opens payment screens from that Activity.
 */
package com.beltera.tvapp.navigation

import com.beltera.authorization.api.StartSignInNavigator
import com.beltera.errors.view.ErrorActivityNavigator
import com.beltera.fixturepage.api.navigation.FixturePageNavigator
import com.beltera.navigation.api.Navigator
import com.beltera.offlinestate.implementation.connectionerror.FinishConnectionErrorNavigator
import com.beltera.safemode.NavigateToSafeMode
import com.beltera.safemode.api.NavigateToSafeModeUseCase
import com.beltera.safemode.api.SafeModeNavigator
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
abstract class CrossMobileNavigationModule {

    @Binds
    @ActivityScoped
    abstract fun bindsSafeModeNavigator(navigator: AndroidTvSafeModeNavigator): SafeModeNavigator

    /**
     * Callers depend on NavigateToSafeModeUseCase, and NavigateToSafeMode is supplied as its
     * implementation.
     */
    @Binds
    @ActivityScoped
    abstract fun bindsNavigateToSafeMode(navigateUseCase: NavigateToSafeMode): NavigateToSafeModeUseCase

    /**
     * AndroidTvNavigator backs several interfaces; within one Activity all five bindings resolve
     * to the same instance because of the activity scope.
     */
    @Binds
    @ActivityScoped
    abstract fun bindsNavigator(navigator: AndroidTvNavigator): Navigator

    @Binds
    @ActivityScoped
    abstract fun bindsFinishConnectionErrorNavigator(navigator: AndroidTvNavigator): FinishConnectionErrorNavigator

    /**
     * Only this interface binding is scoped; injecting AndroidTvStartPaymentsNavigator directly,
     * as its extra start methods require, yields a separate unscoped instance.
     */
    @Binds
    @ActivityScoped
    abstract fun bindsStartPaymentNavigator(navigator: AndroidTvStartPaymentsNavigator): StartPaymentsNavigator

    @Binds
    @ActivityScoped
    abstract fun bindsErrorActivityNavigator(navigator: AndroidTvNavigator): ErrorActivityNavigator

    @Binds
    @ActivityScoped
    abstract fun bindsFixturePageNavigator(navigator: AndroidTvNavigator): FixturePageNavigator

    @Binds
    @ActivityScoped
    abstract fun bindsStartSignInNavigator(navigator: AndroidTvNavigator): StartSignInNavigator
}
