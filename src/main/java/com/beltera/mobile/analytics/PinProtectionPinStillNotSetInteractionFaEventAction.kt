/*
 * Pairs the OK and native back interactions with lowercase or snake_case strings.
 */
package com.beltera.mobile.analytics

enum class PinProtectionPinStillNotSetInteractionFaEventAction(val enumValue: String){
  OK("ok"),
  NATIVE_BACK("native_back")
}
