/*
 * Presenter contract for SoftCancelDialog: view created, view destroyed, and back or button
 * presses.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.ui.base.BaseMvpPresenter

class SoftCancelDialogContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onViewCreated()

        abstract fun onViewDestroyed()

        abstract fun onDeviceBackPressed()
    }
}
