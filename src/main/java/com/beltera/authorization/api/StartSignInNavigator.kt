/*
 * Navigation contract that launches sign-in with an origin and a nullable email.
 */
package com.beltera.authorization.api

import com.beltera.signup.api.startsignup.SignUpEntryOrigin

interface StartSignInNavigator {

    fun startSignInProcess(signUpEntryOrigin: SignUpEntryOrigin, email: String?)
}
