package com.beltera.standings.implementation.nflstandings.api.model.com.dazn.authorization.implementation.view.resetpassword

import com.beltera.ui.base.BaseMvpPresenter

/**
 * Presenters are built with an email that may be null.
 */
interface ResetPasswordRequiredContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory {
            fun build(email: String?): Presenter
        }
    }
}
