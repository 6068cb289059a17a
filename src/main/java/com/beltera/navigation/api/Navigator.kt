/*
 * Declares the calls that screens use to open activities and screens, open a URL in a browser or
 * close the current screen, with defaults so that most callers pass only what differs.
 */
package com.beltera.navigation.api

import android.net.Uri
import android.os.Bundle
import com.beltera.common.compose.mobile.navigation.Screen
import com.beltera.error.api.model.ErrorMessage
import com.beltera.signup.api.SignUpType
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tile.api.model.Tile
import com.beltera.usersession.api.model.UserSessionMessage

/**
 * This module is responsible for hiding complexity of navigation between activities/fragments
 */
interface Navigator {

    fun openSplashActivity(deepLink: Uri? = null)
    fun openSplashScreen()
    fun openSignInActivity(navigationParams: Bundle? = null)
    fun openSignInChoosingActivity()
    fun openErrorActivity(errorCode: String, message: ErrorMessage)
    /**
     * By default the back stack is kept, no session message is shown and no tile is passed.
     */
    fun openHomeActivity(clearStack: Boolean = false, userSessionMessage: UserSessionMessage = UserSessionMessage.NONE, tile: Tile? = null)
    fun openUserProfile()
    fun openSearchActivity()
    fun closeCurrentScreen()
    fun openLandingScreen()
    fun openBrowser(url: String)
    fun openEuPortabilityLandingScreen()
    /**
     * Unlike openHomeActivity, this clears the stack unless the caller says otherwise.
     */
    fun openComposeActivityForDaznFreemiumV1(startDestination: Screen, signUpType: SignUpType, clearStack: Boolean = true, origin: SignUpEntryOrigin)
}
