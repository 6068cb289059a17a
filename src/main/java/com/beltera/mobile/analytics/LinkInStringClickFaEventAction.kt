/*
 * Pairs the terms and privacy policy link clicks with snake_case strings.
 */
package com.beltera.mobile.analytics

enum class LinkInStringClickFaEventAction(val enumValue: String){
  TERMS_CLICK("terms_click"),
  PRIVACY_POLICY_CLICK("privacy_policy_click")
}
