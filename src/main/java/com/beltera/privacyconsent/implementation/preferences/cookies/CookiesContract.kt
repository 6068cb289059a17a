package com.beltera.privacyconsent.implementation.preferences.cookies

import com.beltera.ui.base.BaseMvpPresenter

class CookiesContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        /**
         * Marker interface with no members.
         */
        interface Factory
    }
}
