/*
 * Defines the cookies screen presenter, with onResume and onDestroyView hooks, and a Factory that
 * builds one from PrivacyConsentData and an id string.
 */
package com.beltera.privacyconsent.implementation.preferences.cookies

import com.beltera.privacyconsent.api.model.PrivacyConsentData
import com.beltera.ui.base.BaseMvpPresenter

class CookiesContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onResume()
        abstract fun onDestroyView()

        interface Factory {
            fun create(privacyConsentData: PrivacyConsentData, id: String): Presenter
        }
    }
}
