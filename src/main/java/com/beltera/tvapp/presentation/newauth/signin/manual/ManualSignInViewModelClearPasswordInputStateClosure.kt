/*
 * Returns a copy of the sign-in data with passwordInputState reset to Valid; null input stays
 * null.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal object ManualSignInViewModelClearPasswordInputStateClosure : (ManualSignInData?) -> ManualSignInData? {
    override fun invoke(data: ManualSignInData?): ManualSignInData? {
        return data?.copy(passwordInputState = ManualSignInData.InputState.Valid)
    }
}
