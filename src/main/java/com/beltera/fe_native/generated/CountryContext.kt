/*
 * Input to setCountryContext: three required string fields and no enums.
 */
package com.beltera.fe_native.generated

data class CountryContext(
  val contryGeo: String, 
  val countryBilling: String, 
  val countryContent: String
)
