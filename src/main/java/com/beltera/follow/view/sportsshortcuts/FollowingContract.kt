/*
 * Declares the presenter contract for the following screen: a close action plus bind and unBind
 * calls that bracket the view's lifetime.
 */
package com.beltera.follow.view.sportsshortcuts

import com.beltera.ui.base.BaseMvpPresenter
import kotlinx.coroutines.CoroutineScope

interface FollowingContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun closeClicked()

        /**
         * The fragment passes itself and its view lifecycle scope here.
         */
        abstract fun bind(view: Any, scope: CoroutineScope)

        abstract fun unBind()
    }
}
