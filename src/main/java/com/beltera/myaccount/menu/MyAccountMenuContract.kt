/*
 * Declares the presenter calls the account menu fragment makes on view creation and destruction.
 */
package com.beltera.myaccount.menu

import com.beltera.ui.base.BaseMvpPresenter

class MyAccountMenuContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onViewCreated()
        abstract fun onDestroyView()
    }
}
