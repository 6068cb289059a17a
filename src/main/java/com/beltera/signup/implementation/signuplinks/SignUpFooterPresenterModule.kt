/*
 * Hilt module for the fragment component that supplies SignUpFooterPresenter as
 * SignUpFooterContract.Presenter.
 */
package com.beltera.signup.implementation.signuplinks

import com.beltera.signup.api.signuplinks.SignUpFooterContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface SignUpFooterPresenterModule {

    /**
     * Unscoped here, so any sharing depends on SignUpFooterPresenter's own annotation.
     */
    @Binds
    fun bindSignUpFooterPresenter(signUpFooterPresenter: SignUpFooterPresenter): SignUpFooterContract.Presenter
}
