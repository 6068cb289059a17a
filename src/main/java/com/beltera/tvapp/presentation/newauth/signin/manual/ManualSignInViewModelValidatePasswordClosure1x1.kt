/*
 * Returns a copy of the sign-in data with passwordInputState set to the input state captured at
 * construction; null input stays null.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelValidatePasswordClosure1x1(
    private val inputState: ManualSignInData.InputState
) : (ManualSignInData?) -> ManualSignInData? {
    override fun invoke(data: ManualSignInData?): ManualSignInData? {
        return data?.copy(passwordInputState = inputState)
    }
}
