/*
 * Pairs two deeplink error kinds with camelCase strings held in enumValue.
 */
package com.beltera.mobile.analytics

enum class DeeplinkErrorType(val enumValue: String){
  MISSINGQUERYPARAMETER("missingQueryParameter"),
  UNKNOWNQUERYPARAMETERVALUE("unknownQueryParameterValue")
}
