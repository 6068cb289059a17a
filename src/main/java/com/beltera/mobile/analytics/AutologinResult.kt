/*
 * Pairs the successful and unsuccessful autologin outcomes with snake_case strings in enumValue.
 */
package com.beltera.mobile.analytics

enum class AutologinResult(val enumValue: String){
  RESULT_SUCCESSFUL_AUTOLOGIN("result_successful_autologin"),
  RESULT_UNSUCCESSFUL_AUTOLOGIN("result_unsuccessful_autologin")
}
