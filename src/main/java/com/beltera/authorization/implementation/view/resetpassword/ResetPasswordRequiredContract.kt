/*
 * Presenter contract for the reset-password-required screen, built per email by its factory.
 */
package com.beltera.authorization.implementation.view.resetpassword

import com.beltera.ui.base.BaseMvpPresenter

interface ResetPasswordRequiredContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onViewDestroyed()
        interface Factory {
            // Email may be null, matching the nullable navigation argument.
            fun build(email: String?): Presenter
        }
    }
}
