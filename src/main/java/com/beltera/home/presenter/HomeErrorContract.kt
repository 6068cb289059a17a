/*
 * Declares the presenter calls the home screen makes to show a welcome prompt or an active-grace
 * prompt.
 */
package com.beltera.home.presenter

import com.beltera.usersession.api.model.UserSessionMessage

interface HomeErrorContract {

    interface Presenter {

        fun showWelcomePrompt(message: UserSessionMessage)

        fun showActiveGracePrompt(onlyShowOnce: Boolean)
    }
}
