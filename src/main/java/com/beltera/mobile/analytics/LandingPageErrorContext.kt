/*
 * Pairs three landing page error contexts with snake_case strings held in enumValue.
 */
package com.beltera.mobile.analytics

enum class LandingPageErrorContext(val enumValue: String){
  NO_OFFERS("no_offers"),
  EXISTING_SUB("existing_sub"),
  EXISTING_SUB_PPV_ON("existing_sub_ppv_on")
}
