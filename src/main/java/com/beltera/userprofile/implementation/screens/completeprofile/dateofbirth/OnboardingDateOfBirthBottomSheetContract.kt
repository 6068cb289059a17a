/*
 * Declares the date-of-birth sheet presenter: create receives the view, destroy ends it; Factory
 * declares no members.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.dateofbirth

import com.beltera.ui.base.BaseMvpPresenter

interface OnboardingDateOfBirthBottomSheetContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun create(view: Any)

        abstract fun destroy()


        interface Factory
    }
}
