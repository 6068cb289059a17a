/*
 * Declares the consents screen presenter, which is notified when its view is shown and hidden, and
 * a factory that builds one from optional consent data and a ConsentsViewModel.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import com.beltera.privacyconsent.api.model.PrivacyConsentData
import com.beltera.ui.base.BaseMvpPresenter

interface ConsentsContract {
    /**
     * Presenter base with an untyped view parameter.
     */
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onViewShown()
        abstract fun onViewHidden()

        interface Factory {
            fun create(privacyConsentData: PrivacyConsentData?, viewModel: ConsentsViewModel): Presenter
        }
    }
}
