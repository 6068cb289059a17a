/*
 * Pairs three promotion action origins with snake_case strings held in enumValue.
 */
package com.beltera.mobile.analytics

enum class PpvPromotionActionOrigin(val enumValue: String){
  AUTOMATIC("automatic"),
  TILE_CLICK("tile_click"),
  PLAYBACK_ERROR("playback_error")
}
