/*
 * Pairs four PIN protection setup dialog interactions with snake_case strings in enumValue.
 */
package com.beltera.mobile.analytics

enum class PinProtectionSetPinProtectionInteractionFaEventAction(val enumValue: String){
  TURN_ON_PIN("turn_on_pin"),
  SKIP_PIN("skip_pin"),
  SELECT_DONT_SHOW_AGAIN("select_dont_show_again"),
  CLOSE_DIALOG("close_dialog")
}
