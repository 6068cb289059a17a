/*
 * Declares the operations a user profile fragment drives on its presenter: binding, loading items,
 * handling the profile or avatar click, applying arguments and receiving error messages.
 */
package com.beltera.userprofile.implementation.view

import com.beltera.error.api.model.ErrorMessage
import com.beltera.ui.base.BaseMvpPresenter

abstract class UserProfileContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun bind(view: Any)
        abstract fun unbind()
        abstract fun getUserProfileItems()

        abstract fun userProfileOrAvatarClicked()

        abstract fun setArgs()

        abstract fun onReceiveErrorMessage(errorMessage: ErrorMessage)
    }
}
