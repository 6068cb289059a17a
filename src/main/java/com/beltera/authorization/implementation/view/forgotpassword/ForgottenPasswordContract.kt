/*
 * Declares the presenter operations the forgotten-password screen calls: email edits, attaching,
 * restoring and dropping a view typed as Any, and saving state.
 */
package com.beltera.authorization.implementation.view.forgotpassword

import android.os.Bundle
import com.beltera.ui.base.BaseMvpPresenter

abstract class ForgottenPasswordContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onEmailChanged(email: String)
        abstract fun takeView(view: Any)
        abstract fun restoreView(view: Any)
        abstract fun dropView(view: Any)
        abstract fun saveState(outState: Bundle)
    }
}
