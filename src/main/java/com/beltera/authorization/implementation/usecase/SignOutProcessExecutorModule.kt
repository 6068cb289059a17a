/*
 * Provides SignOutProcessExecutor for SignOutProcessUseCase only inside activity components. The
 * binding is unscoped, so two injection points in one activity get separate instances.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.SignOutProcessUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface SignOutProcessExecutorModule {

    @Binds
    fun bindSignOutProcessUseCase(signOutProcessExecutor: SignOutProcessExecutor): SignOutProcessUseCase
}
