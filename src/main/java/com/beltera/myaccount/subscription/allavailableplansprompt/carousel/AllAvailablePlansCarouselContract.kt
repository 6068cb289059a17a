/*
 * Declares the carousel presenter, which decides how back presses are handled, and a factory that
 * builds it from an icon size.
 */
package com.beltera.myaccount.subscription.allavailableplansprompt.carousel

import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.base.CloseableDialog

interface AllAvailablePlansCarouselContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun handleBackPressed(parent: CloseableDialog): Boolean

        interface Factory {
            fun create(iconSize: Int): Presenter
        }
    }
}
