/*
 * Pairs an empty marker View with an abstract presenter that reads and updates a nullable PIN.
 */
package com.beltera.youthprotection.api

import com.beltera.ui.base.BaseMvpPresenter

interface YouthProtectionContract {

    interface View

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun getPin(): String?
        abstract fun updatePin(pin: String?)
    }

}
