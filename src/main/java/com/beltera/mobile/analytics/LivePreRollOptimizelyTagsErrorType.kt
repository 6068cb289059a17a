/*
 * Pairs the standard and custom tag error kinds with lowercase strings in enumValue.
 */
package com.beltera.mobile.analytics

enum class LivePreRollOptimizelyTagsErrorType(val enumValue: String){
  STANDARD("standard"),
  CUSTOM("custom")
}
