package com.beltera.authorization.implementation.view.forgotpassword

import com.beltera.ui.base.BaseMvpPresenter

abstract class ForgottenPasswordContract {
    /**
     * The presenter accepts a view of any type.
     */
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onEmailChanged(email: String)
    }
}
