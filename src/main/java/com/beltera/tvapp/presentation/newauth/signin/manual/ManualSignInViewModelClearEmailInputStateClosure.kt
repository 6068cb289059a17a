/*
 * Returns a copy of the sign-in data with emailInputState reset to Valid; null input stays null.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal object ManualSignInViewModelClearEmailInputStateClosure : (ManualSignInData?) -> ManualSignInData? {
    override fun invoke(data: ManualSignInData?): ManualSignInData? {
        return data?.copy(emailInputState = ManualSignInData.InputState.Valid)
    }
}
