/*
 * Declares the presenter side of the phone onboarding bottom sheet: a factory builds a presenter
 * for a given OnboardingOrigin, and the sheet forwards its view creation, resume and teardown to
 * that presenter.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone

import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingOrigin

class OnboardingPhoneBottomSheetContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory {
            fun createWithOrigin(origin: OnboardingOrigin): Presenter
        }

        abstract fun onViewCreated()

        abstract fun onResume()

        abstract fun onDestroyView()
    }
}
