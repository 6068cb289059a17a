/*
 * Holds the track selector presenter contract; its factory builds a presenter from the fragment, a
 * view and the opening origin.
 */
package com.beltera.trackselector

import android.view.View
import com.beltera.ui.base.BaseMvpPresenter

class TrackSelectorContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun present()
        abstract fun onViewDestroyed()

        interface Factory {
            fun getPresenter(fragment: TrackSelectorFragment, view: View, origin: TrackSelectorOrigin): Presenter
        }
    }
}
