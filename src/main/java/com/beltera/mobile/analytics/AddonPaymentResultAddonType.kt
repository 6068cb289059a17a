/*
 * Pairs the two addon kinds, bundle and regular, with lowercase strings held in enumValue.
 */
package com.beltera.mobile.analytics

enum class AddonPaymentResultAddonType(val enumValue: String){
  BUNDLE("bundle"),
  REGULAR("regular")
}
