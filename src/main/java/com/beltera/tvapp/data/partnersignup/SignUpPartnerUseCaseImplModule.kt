/*
 * Hilt module that binds SignUpPartnerUseCase to SignUpPartnerUseCaseImpl.
 */
package com.beltera.tvapp.data.partnersignup

import com.beltera.tvapp.truedomain.partnersignup.usecase.SignUpPartnerUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignUpPartnerUseCaseImplModule {

    /**
     * Unscoped, and the implementation declares no scope, so every injection builds a new use
     * case.
     */
    @Binds
    fun bindSignUpPartnerUseCase(signUpPartnerUseCaseImpl: SignUpPartnerUseCaseImpl): SignUpPartnerUseCase
}
