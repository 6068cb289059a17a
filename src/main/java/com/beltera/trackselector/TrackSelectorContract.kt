package com.beltera.trackselector

import com.beltera.ui.base.BaseMvpPresenter

/**
 * Contract holder only; the presenter here declares no behaviour of its own.
 */
class TrackSelectorContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        interface Factory
    }
}
