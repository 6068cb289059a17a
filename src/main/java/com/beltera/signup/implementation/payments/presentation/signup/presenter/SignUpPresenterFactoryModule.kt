/*
 * Exposes SignUpPresenterFactory as SignUpContract.Presenter.Factory inside fragment components,
 * so a sign-up fragment injects the interface and calls create with its flow data.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal interface SignUpPresenterFactoryModule {

    @Binds
    fun bindSignUpPresenterFactory(signUpPresenterFactory: SignUpPresenterFactory): SignUpContract.Presenter.Factory
}
