/*
 * Presenter contract adding resume and pause callbacks to the base MVP presenter.
 */
package com.beltera.follow.management.view

import com.beltera.ui.base.BaseMvpPresenter

interface FollowsManagementContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onResume()

        abstract fun onPause()
    }

}
