/*
 * Pairs the successful and unsuccessful payment outcomes with snake_case strings in enumValue.
 */
package com.beltera.mobile.analytics

enum class PaymentResult(val enumValue: String){
  RESULT_SUCCESSFUL_PAYMENT("result_successful_payment"),
  RESULT_UNSUCCESSFUL_PAYMENT("result_unsuccessful_payment")
}
