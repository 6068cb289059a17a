/*
 * Defines the poll presenter contract: start and stop hooks plus onPollViewLoaded, which the
 * fragment calls on a switch to portrait.
 */
package com.beltera.watchparty.implementation.polls.view

import com.beltera.ui.base.BaseMvpPresenter

interface WatchPartyPollContract {
    abstract class Presenter(
    ) : BaseMvpPresenter<Any>() {
        abstract fun onPollViewLoaded()

        abstract fun onStart()

        abstract fun onStop()
    }
}
