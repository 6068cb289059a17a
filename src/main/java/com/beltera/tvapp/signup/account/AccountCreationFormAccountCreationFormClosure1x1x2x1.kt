/*
 * Exposes the view model's email check as a plain validator function.
 */
package com.beltera.tvapp.signup.account

internal fun AccountCreationFormAccountCreationFormClosure1x1x2x1(vm: AccountCreationViewModel): (String) -> Boolean = vm::validateEmail
