/*
 * Pairs three pause ad interactions with snake_case strings in enumValue.
 */
package com.beltera.mobile.analytics

enum class PauseAdsInteractionFaEventAction(val enumValue: String){
  AD_SPACE_CLICKED("ad_space_clicked"),
  PASSIVE_DISMISS("passive_dismiss"),
  RESUME_PLAY_CLICKED("resume_play_clicked")
}
