/*
 * Returns a copy of the sign-in data whose password is the captured string; null input stays null.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelOnPasswordChangeClosure(
    private val newPassword: String
) : (ManualSignInData?) -> ManualSignInData? {
    override fun invoke(data: ManualSignInData?): ManualSignInData? {
        return data?.copy(password = newPassword)
    }
}
