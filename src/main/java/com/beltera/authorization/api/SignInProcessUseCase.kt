/*
 * Starts sign-in; callers may omit both arguments, which default to the HOME origin and a null
 * email.
 */
package com.beltera.authorization.api

import com.beltera.signup.api.startsignup.SignUpEntryOrigin

interface SignInProcessUseCase {

    fun execute(signUpEntryOrigin: SignUpEntryOrigin = SignUpEntryOrigin.HOME, email: String? = null)
}
