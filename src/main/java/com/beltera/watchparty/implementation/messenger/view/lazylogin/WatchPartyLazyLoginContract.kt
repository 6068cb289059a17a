/*
 * Declares the WatchPartyLazyLogin presenter as a BaseMvpPresenter over Any, built by a factory
 * from MessengerMoreDetails.
 */
package com.beltera.watchparty.implementation.messenger.view.lazylogin

import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.watchparty.api.model.MessengerMoreDetails

interface WatchPartyLazyLoginContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory {
            fun create(messengerMoreDetails: MessengerMoreDetails): Presenter
        }
    }
}
