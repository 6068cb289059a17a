/*
 * Presenter contract for the top widget. Subclasses must supply start and stop hooks that the
 * hosting view calls as it becomes visible and hidden.
 */
package com.beltera.watchparty.implementation.messenger.view.top_widget

import com.beltera.ui.base.BaseMvpPresenter

interface WatchPartyTopWidgetContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onStart()

        abstract fun onStop()
    }
}
