/*
 * Pairs the two tile kinds, regular and fixture, with lowercase strings in enumValue.
 */
package com.beltera.mobile.analytics

enum class ContentTileClickFaEventDesc(val enumValue: String){
  REGULAR("regular"),
  FIXTURE("fixture")
}
