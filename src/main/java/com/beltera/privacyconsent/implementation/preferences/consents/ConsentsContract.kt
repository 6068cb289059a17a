package com.beltera.privacyconsent.implementation.preferences.consents

import com.beltera.ui.base.BaseMvpPresenter

interface ConsentsContract {
    /**
     * Presenter base with an untyped view parameter and an empty Factory marker.
     */
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory
    }
}
