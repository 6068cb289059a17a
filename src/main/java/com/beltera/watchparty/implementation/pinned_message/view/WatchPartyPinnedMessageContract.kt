/*
 * Defines the presenter callbacks the pinned-message view needs: taps on the expanded and
 * collapsed states, image retries in each state, and start and stop.
 */
package com.beltera.watchparty.implementation.pinned_message.view

import com.beltera.ui.base.BaseMvpPresenter

interface WatchPartyPinnedMessageContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onExpandedClick()
        abstract fun onCollapsedClick()
        abstract fun onRetryExpandedClick()
        abstract fun onRetryCollapsedClick()
        abstract fun onStart()
        abstract fun onStop()
    }
}
