package com.beltera.retentionoffers.ui.managesubscription

import com.beltera.ui.base.BaseMvpPresenter

/**
 * Declares the presenter that subscription screens use, whose subclasses must implement the
 * onCreate and onDestroy lifecycle hooks.
 */
class ManageSubscriptionContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onCreate()
        abstract fun onDestroy()
    }
}
