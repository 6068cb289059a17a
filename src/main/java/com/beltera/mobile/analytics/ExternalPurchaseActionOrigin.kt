/*
 * Pairs the signup and paywall origins with lowercase strings held in enumValue.
 */
package com.beltera.mobile.analytics

enum class ExternalPurchaseActionOrigin(val enumValue: String){
  SIGNUP("signup"),
  PAYWALL("paywall")
}
