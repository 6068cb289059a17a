/*
 * Defines a follow onboarding presenter that its factory builds from a dialog origin, with an
 * abstract destroy.
 */
package com.beltera.follow

import com.beltera.follow.view.FollowDialogOrigin
import com.beltera.ui.base.BaseMvpPresenter

interface FollowOnboardingContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun destroy()

        interface Factory {
            fun create(origin: FollowDialogOrigin): Presenter
        }
    }
}
