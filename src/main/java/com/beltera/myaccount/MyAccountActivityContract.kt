/*
 * Declares the account screen's presenter as an abstract MVP presenter typed on Any.
 */
package com.beltera.myaccount

import com.beltera.ui.base.BaseMvpPresenter

object MyAccountActivityContract {
    abstract class Presenter : BaseMvpPresenter<Any>()
}
