/*
 * Declares the gender sheet presenter: create receives the view, destroy ends it; Factory has no
 * members.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.gender

import com.beltera.ui.base.BaseMvpPresenter

interface OnboardingGenderBottomSheetContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun create(view: Any)

        abstract fun destroy()


        interface Factory
    }
}
