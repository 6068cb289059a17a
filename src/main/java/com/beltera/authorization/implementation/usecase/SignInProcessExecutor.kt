/*
 * Starts sign-in by choosing a screen from the current session: a session with a docomo partner
 * opens a sign-in choice screen, and any other goes straight into the sign-in flow.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.StartSignInNavigator
import com.beltera.navigation.api.Navigator
import com.beltera.session.api.SessionApi
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import javax.inject.Inject

class SignInProcessExecutor @Inject constructor(
    private val sessionApi: SessionApi,
    private val signInNavigator: StartSignInNavigator,
    private val navigator: Navigator
) : SignInProcessUseCase {
    override fun execute(signUpEntryOrigin: SignUpEntryOrigin, email: String?) {
        // The origin and email are passed on only in the non-partner branch; the partner branch
        // does not use them.
        if (sessionApi.getSession().docomoPartner != null) {
            navigator.openSignInChoosingActivity()
        } else {
            signInNavigator.startSignInProcess(signUpEntryOrigin, email)
        }
    }
}
