/*
 * Holds a single deeplink kind, whose enumValue is the camelCase string backToApp.
 */
package com.beltera.mobile.analytics

enum class DeeplinkType(val enumValue: String){
  BACKTOAPP("backToApp")
}
