/*
 * Presenter contract for the activity: supplies the toolbar title and mirrors resume and pause.
 */
package com.beltera.theedit.implementation.view

import com.beltera.ui.base.BaseMvpPresenter

interface TheEditActivityContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun getToolbarTitle(): String

        abstract fun onResume()

        abstract fun onPause()
    }
}
