/*
 * Defines a follow onboarding confirmation presenter with abstract initialize and destroy steps.
 */
package com.beltera.follow

import com.beltera.ui.base.BaseMvpPresenter

interface FollowOnboardingConfirmationContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun initialize()

        abstract fun destroy()
    }
}
