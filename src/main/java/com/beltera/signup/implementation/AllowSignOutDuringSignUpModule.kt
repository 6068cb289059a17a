/*
 * Makes AllowSignOutDuringSignUp available wherever AllowSignOutDuringSignUpUseCase is injected in
 * the singleton graph. The binding declares no scope, so whether instances are shared depends on
 * the implementation's own scope.
 */
package com.beltera.signup.implementation

import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AllowSignOutDuringSignUpModule {

    @Binds
    fun bindAllowSignOutDuringSignUpUseCase(allowSignOutDuringSignUp: AllowSignOutDuringSignUp): AllowSignOutDuringSignUpUseCase
}
