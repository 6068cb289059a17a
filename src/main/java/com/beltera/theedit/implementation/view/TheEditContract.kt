/*
 * Presenter contract for the fragment, driven by its view creation, resume, destroy and back
 * presses.
 */
package com.beltera.theedit.implementation.view

import com.beltera.ui.base.BaseMvpPresenter

interface TheEditContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun onBackPressed(canWebViewGoBack: Boolean): Boolean

        abstract fun onViewCreated()

        abstract fun onResume()

        abstract fun onDestroy()
    }
}
