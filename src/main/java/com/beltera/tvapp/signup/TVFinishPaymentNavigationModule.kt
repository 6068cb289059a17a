/*
 * Exposes the activity's Navigator under two narrower types by casting, both scoped to the
 * activity. FinishPaymentsNavigator comes from the outer module and LinkNavigator from the nested
 * one. The nested module carries its own @Module and @InstallIn, so Hilt installs it separately.
 * Each cast throws ClassCastException on first request if the bound Navigator does not implement
 * that interface.
 */
package com.beltera.tvapp.signup

import com.beltera.navigation.api.Navigator
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.signuplinks.LinkNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@InstallIn(ActivityComponent::class)
@Module
internal class TVFinishPaymentNavigationModule {

    @ActivityScoped
    @Provides
    fun providesFinishPaymentNavigator(
        navigator: Navigator,
    ): FinishPaymentsNavigator =
        navigator as FinishPaymentsNavigator

    @InstallIn(ActivityComponent::class)
    @Module
    internal class PaymentProvidesNavigationModule {
        @ActivityScoped
        @Provides
        fun providesLinkNavigator(
            navigator: Navigator,
        ): LinkNavigator =
            navigator as LinkNavigator
    }
}
