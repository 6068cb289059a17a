/*
 * Declares a presenter base whose bind and unbind forward a view of any type to the base MVP
 * attach and detach calls.
 */
package com.beltera.userprofile.implementation.screens.onboarding.view

import com.beltera.ui.base.BaseMvpPresenter

abstract class OnboardingContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        fun bind(view: Any) = attachView(view)

        fun unbind() = detachView()
    }
}
