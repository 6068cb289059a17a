package com.beltera.follow

import androidx.compose.runtime.internal.StabilityInferred
import com.beltera.ui.base.BaseMvpPresenter

interface FollowOnboardingConfirmationContract {

    /**
     * Presenter base for the onboarding confirmation screen.
     */
    @StabilityInferred(parameters = 0)
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun initialize()

        abstract fun destroy()
    }
}
