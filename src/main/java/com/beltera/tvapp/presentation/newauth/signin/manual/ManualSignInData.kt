/*
 * Bundles the labels, current values and callbacks for a manual email-and-password sign-in form,
 * pairing each field with an InputState that is either Valid or Invalid with a message.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

data class ManualSignInData(
  val title: String,
  val emailTextFieldLabel: String,
  val email: String,
  val onEmailChange: (String) -> Unit,
  val validateEmail: () -> Unit,
  val emailClearErrorMessage: () -> Unit,
  val emailInputState: InputState,
  val passwordTextFieldLabel: String,
  val password: String,
  val onPasswordChange: (String) -> Unit,
  val validatePassword: () -> Unit,
  val passwordClearErrorMessage: () -> Unit,
  val passwordInputState: InputState,
  val passwordResetLabel: String,
  val signInLabel: String,
  val onSignInClick: () -> Unit,
  val privacyPolicyLabel: String,
  val termsAndConditionsLabel: String
) {

  /**
   * Per-field validation result: Invalid carries its error text, while Valid is one shared object
   * with no message.
   */
  interface InputState {
    data class Invalid(val message: String) : InputState
    object Valid : InputState
  }
}
