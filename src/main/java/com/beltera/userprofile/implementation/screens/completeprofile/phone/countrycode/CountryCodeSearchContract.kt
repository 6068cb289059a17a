/*
 * Declares the presenter for the country code search screen: a factory builds one from an optional
 * country code string, and the screen forwards view creation, each search term, back presses and
 * teardown to it.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone.countrycode

import com.beltera.ui.base.BaseMvpPresenter

class CountryCodeSearchContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory {
            fun createWithCountryCode(countryCode: String?): Presenter
        }

        abstract fun onViewCreated()

        abstract fun onSearch(searchTerm: String)

        abstract fun onBackClicked()

        abstract fun onDestroyView()
    }
}
