/*
 * Defines the presenter for the onboarding completion sheet: it receives the view's resume and
 * destroy-view callbacks, and its Factory builds one per OnboardingParent.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.completion

import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingParent

object OnboardingCompletionBottomSheetContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onResume()

        abstract fun onDestroyView()

        interface Factory {
            fun create(parent: OnboardingParent): Presenter
        }
    }
}
