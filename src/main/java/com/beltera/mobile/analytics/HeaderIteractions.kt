/*
 * Pairs each of three header clicks with a snake_case string held in enumValue.
 */
package com.beltera.mobile.analytics

enum class HeaderIteractions(val enumValue: String){
  PROFILE_CLICK("profile_click"),
  SEARCH_CLICK("search_click"),
  MESSAGES_CLICK("messages_click")
}
