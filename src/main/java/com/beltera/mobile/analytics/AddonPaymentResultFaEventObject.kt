/*
 * Pairs each of two in-app purchase sources with a snake_case string in enumValue.
 */
package com.beltera.mobile.analytics

enum class AddonPaymentResultFaEventObject(val enumValue: String){
  GOOGLE_ADDON_IAP("google_addon_iap"),
  APPLE_ADDON_IAP("apple_addon_iap")
}
