/*
 * Pairs four pause ad app event actions with snake_case strings held in enumValue.
 */
package com.beltera.mobile.analytics

enum class PauseAdsDaznAppEventFaEventAction(val enumValue: String){
  AD_IMPRESSION("ad_impression"),
  AD_REQUEST_MADE("ad_request_made"),
  AD_RESPONSE_RETURNED("ad_response_returned"),
  FREQUENCY_CAP_RESET("frequency_cap_reset")
}
