/*
 * Hilt module for the fragment component that supplies SingUpScrollableDialogPresenter as
 * SignUpScrollableDialogContract.Presenter.
 */
package com.beltera.signup.implementation.signuplinks.dialog.presenter

import com.beltera.signup.implementation.signuplinks.dialog.view.SignUpScrollableDialogContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface SingUpScrollableDialogPresenterModule {

    /**
     * Unscoped, so whether fragments share one instance depends on the presenter class's own
     * scope.
     */
    @Binds
    fun bindSingUpScrollableDialogPresenter(singUpScrollableDialogPresenter: SingUpScrollableDialogPresenter): SignUpScrollableDialogContract.Presenter
}
