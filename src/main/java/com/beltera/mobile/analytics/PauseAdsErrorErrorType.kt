/*
 * Pairs five pause ad error kinds, including a catch-all OTHER, with snake_case strings.
 */
package com.beltera.mobile.analytics

enum class PauseAdsErrorErrorType(val enumValue: String){
  AD_REQUEST_FAILURE("ad_request_failure"),
  AD_RESPONSE_FAILURE("ad_response_failure"),
  TIMEOUT_REACHED("timeout_reached"),
  EMPTY_AD("empty_ad"),
  OTHER("other")
}
