/*
 * Groups the callbacks for the names step: moving on, changing each name and checking each name
 * with a Boolean result.
 */
package com.beltera.tvapp.signup.account

class SignUpNamesActions(
    val onNextAction: () -> Unit,
    val onFirstNameChanged: (String) -> Unit,
    val onLastNameChanged: (String) -> Unit,
    val onValidateFirstName: (String) -> Boolean,
    val onValidateLastName: (String) -> Boolean,
)
