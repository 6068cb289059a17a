/*
 * Binds AppsFlyerStarterDelegate to StartAppsFlyerSdk in the activity component, so it can be
 * injected only within an activity's component and its children. The binding has no scope.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.api.appsflyer.AppsFlyerStarterDelegate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface StartAppsFlyerSdkModule {

    @Binds
    fun bindAppsFlyerStarterDelegate(startAppsFlyerSdk: StartAppsFlyerSdk): AppsFlyerStarterDelegate
}
