/*
 * Navigation contract for the authorization flow: choose sign-up or sign-in by origin, and set the
 * nav graph.
 */
package com.beltera.authorization.implementation.view.navigation

import com.beltera.signup.api.startsignup.SignUpEntryOrigin

interface AuthorizationFragmentNavigator {
    fun goToSignUpOrSignInFromOrigin(signUpEntryOrigin: SignUpEntryOrigin, email: String?, origin: String)
    fun setNavGraph(confirmSubscription: Boolean)
}
