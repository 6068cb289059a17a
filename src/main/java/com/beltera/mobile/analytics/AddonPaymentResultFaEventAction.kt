/*
 * Pairs the successful and unsuccessful payment outcomes with fixed snake_case strings.
 */
package com.beltera.mobile.analytics

enum class AddonPaymentResultFaEventAction(val enumValue: String){
  RESULT_SUCCESSFUL_PAYMENT("result_successful_payment"),
  RESULT_UNSUCCESSFUL_PAYMENT("result_unsuccessful_payment")
}
