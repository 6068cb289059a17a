/*
 * Hilt module, installed in the singleton component, that binds three sign-in repository
 * interfaces to concrete classes. Injecting an interface therefore yields the bound class.
 */
package com.beltera.tvapp.data.signin.di

import com.beltera.tvapp.data.signin.repository.ContentfulResetPasswordService
import com.beltera.tvapp.data.signin.repository.OnboardingQrCodeRemoteRepository
import com.beltera.tvapp.data.signin.repository.OnboardingQrCodeRepository
import com.beltera.tvapp.data.signin.repository.SignInRemoteRepository
import com.beltera.tvapp.data.signin.repository.SignInRepository
import com.beltera.tvapp.truedomain.reset.password.repository.ResetPasswordRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SignInModule {

    /**
     * Requests for SignInRepository are served by SignInRemoteRepository. Dagger builds the
     * argument, so the implementation must itself be injectable.
     */
    @Binds
    abstract fun bindsSignInRepository(signInRemoteRepository: SignInRemoteRepository): SignInRepository

    @Binds
    abstract fun bindsSignInQrCodeRepository(signInQrCodeRemoteRepository: OnboardingQrCodeRemoteRepository): OnboardingQrCodeRepository

    @Binds
    abstract fun bingContentfulRepository(contentfulResetPasswordService: ContentfulResetPasswordService): ResetPasswordRepository

}
