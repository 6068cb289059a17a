/*
 * Defines the MVP pair for connection errors: the presenter exposes show, given a retry callback,
 * and hide, while the view toggles progress and renders a ConnectionError.
 */
package com.beltera.offlinestate.api.connectionerror

import com.beltera.ui.base.BaseMvpPresenter

interface ConnectionErrorContract {
    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun show(retryAction: () -> Unit)
        abstract fun hide()
    }

    interface View {
        fun showProgress()
        fun hideProgress()
        fun showConnectionError(connectionError: ConnectionError)
        fun hideConnectionError()
    }
}
