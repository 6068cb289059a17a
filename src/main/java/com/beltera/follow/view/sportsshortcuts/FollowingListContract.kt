/*
 * Declares the presenter contract for the following list screen: bind and unBind calls that
 * bracket the view's lifetime.
 */
package com.beltera.follow.view.sportsshortcuts

import com.beltera.ui.base.BaseMvpPresenter
import kotlinx.coroutines.CoroutineScope

interface FollowingListContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun bind(view: Any, scope: CoroutineScope)

        abstract fun unBind()
    }
}
