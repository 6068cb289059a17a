/*
 * Requires presenters for this feature to implement create and destroy hooks.
 */
package com.beltera.retentionoffers

import com.beltera.ui.base.BaseMvpPresenter

interface RetentionOfferContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onCreate()
        abstract fun onDestroy()
    }
}
