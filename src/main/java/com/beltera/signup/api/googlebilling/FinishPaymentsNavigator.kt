/*
 * Declares the exits once payments end: closing the screen, going home with a session message,
 * showing an error, opening a URL in a browser, or restarting from splash.
 */
package com.beltera.signup.api.googlebilling

import com.beltera.error.api.model.ErrorMessage
import com.beltera.usersession.api.model.UserSessionMessage

interface FinishPaymentsNavigator {

    fun closeScreen()

    /**
     * A call that leaves out email passes null.
     */
    fun openHome(clearStack: Boolean, userSessionMessage: UserSessionMessage, email: String? = null)

    /**
     * A call that leaves out forceStartFromSplash passes false.
     */
    fun openErrorActivity(errorCode: String, message: ErrorMessage, forceStartFromSplash: Boolean = false)

    fun openBrowser(url: String)

    fun openSplashScreen()
}
