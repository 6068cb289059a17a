package com.beltera.follow

import com.beltera.ui.base.BaseMvpPresenter

interface FollowOnboardingContract {

    /**
     * Presenter base for follow onboarding, with an empty Factory marker.
     */
    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory
    }
}
