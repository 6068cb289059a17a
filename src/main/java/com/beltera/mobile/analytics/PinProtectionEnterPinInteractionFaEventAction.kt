/*
 * Pairs five PIN entry dialog interactions, from closing to forgotten PIN, with snake_case
 * strings.
 */
package com.beltera.mobile.analytics

enum class PinProtectionEnterPinInteractionFaEventAction(val enumValue: String){
  CLOSE_DIALOG("close_dialog"),
  SUBMIT_PIN("submit_pin"),
  PIN_VALID("pin_valid"),
  PIN_NOT_VALID("pin_not_valid"),
  FORGOT_PIN("forgot_pin")
}
