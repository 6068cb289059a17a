/*
 * Wraps the view model's validateFirstName as a String-to-Boolean function; a null receiver makes
 * invoke throw.
 */
package com.beltera.tvapp.signup.account

class ValidateFirstNameFunction(private val receiver: AccountCreationViewModel?) : Function1<String, Boolean>
{
    override fun invoke(string: String): Boolean =
        (this.receiver as AccountCreationViewModel).validateFirstName(string)
}
