/*
 * Presenter contract for the sign-in screens. The view reports each resume and each credential
 * edit to it.
 */
package com.beltera.authorization.implementation.view.signin

import com.beltera.ui.base.BaseMvpPresenter
import com.google.android.material.textfield.TextInputLayout

interface SignInContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun onResumed()

        /**
         * The layout names the field that changed; the other two arguments always carry the
         * current text of both fields.
         */
        abstract fun onCredentialsChanged(layout: TextInputLayout, email: String, password: String)
    }
}
