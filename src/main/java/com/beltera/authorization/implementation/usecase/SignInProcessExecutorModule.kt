/*
 * Binds SignInProcessExecutor to SignInProcessUseCase in each activity's component. The binding
 * has no scope annotation, so every injection gets a new executor, and singletons can't inject it.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.SignInProcessUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface SignInProcessExecutorModule {

    @Binds
    fun bindSignInProcessUseCase(signInProcessExecutor: SignInProcessExecutor): SignInProcessUseCase
}
