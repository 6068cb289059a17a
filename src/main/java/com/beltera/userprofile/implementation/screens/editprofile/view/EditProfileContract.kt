/*
 * Declares the lifecycle hooks that the edit profile fragment forwards to its presenter.
 */
package com.beltera.userprofile.implementation.screens.editprofile.view

import com.beltera.ui.base.BaseMvpPresenter

class EditProfileContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onViewCreated()

        abstract fun onResume()

        abstract fun onDestroy()
    }
}
