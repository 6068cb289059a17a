/*
 * MVP contract in which the presenter maps a content type string to a title and body pair.
 */
package com.beltera.signup.implementation.signuplinks.dialog.view

import com.beltera.ui.base.BaseMvpPresenter

abstract class SignUpScrollableDialogContract {

    interface View

    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun getTVContent(contentType: String): Pair<String, String>
    }
}
