/*
 * Pairs the two close button contexts with their lowercase or snake_case strings.
 */
package com.beltera.mobile.analytics

enum class FixturePageCloseButtonClickedFaEventDesc(val enumValue: String){
  PLAYER("player"),
  FIXTURE_NAVIGATION("fixture_navigation")
}
