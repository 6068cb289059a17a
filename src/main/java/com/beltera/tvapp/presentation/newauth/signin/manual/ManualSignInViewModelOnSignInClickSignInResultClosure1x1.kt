/*
 * Suspending callback that calls doSignIn with the email and password from the data given at
 * construction and returns the resulting LoginData; the CoroutineScope argument is ignored.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import com.beltera.usersession.api.model.LoginData
import kotlinx.coroutines.CoroutineScope

internal class ManualSignInViewModelOnSignInClickSignInResultClosure1x1(
    private val viewModel: ManualSignInViewModel,
    private val data: ManualSignInData
) : suspend (CoroutineScope) -> LoginData {
    override suspend fun invoke(scope: CoroutineScope): LoginData =
        viewModel.doSignIn(email = data.email, password = data.password)
}
