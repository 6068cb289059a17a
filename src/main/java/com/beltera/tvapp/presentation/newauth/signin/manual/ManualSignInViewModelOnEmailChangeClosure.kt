/*
 * Returns a copy of the sign-in data whose email is the captured string; null input stays null.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelOnEmailChangeClosure(
    private val newEmail: String
) : (ManualSignInData?) -> ManualSignInData? {
    override fun invoke(data: ManualSignInData?): ManualSignInData? {
        return data?.copy(email = newEmail)
    }
}
