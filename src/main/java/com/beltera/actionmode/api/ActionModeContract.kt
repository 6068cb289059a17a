/*
 * Presenter takes Any as its view type, so any host can attach; each subclass implements how
 * finishActionMode responds to the origin.
 */
package com.beltera.actionmode.api

import com.beltera.ui.base.BaseMvpPresenter

/**
 * The screen that hosts an action mode (a fragment or an activity) attaches itself as the view.
 */
interface ActionModeContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun finishActionMode(destroyOrigin: ActionModeDestroyOrigin)
    }
}
