/*
 * Installed in ActivityComponent, so SmartLockApi can be injected only into activity-level graphs;
 * the binding carries no scope of its own.
 */
package com.beltera.authorization.api.smartlock

import com.beltera.authorization.api.SmartLockApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface SmartLockServiceModule {

    @Binds
    fun bindSmartLockApi(smartLockService: SmartLockService): SmartLockApi
}
