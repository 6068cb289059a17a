/*
 * Lists ten ways playback can close, from errors and buttons to idle and video end, each with a
 * snake_case string.
 */
package com.beltera.playback.api.home.view

enum class ClosePlaybackOrigin(val enumValue: String){
  ERROR("error"),
  MEDIA_SESSION("media_session"),
  CLOSE_BUTTON("close_button"),
  WATCH_PARTY_OPENED("watch_party_opened"),
  VIDEO_ENDED("video_ended"),
  RAILS_CONNECTION_ERROR("rails_connection_error"),
  YOUTH_PROTECTION_DISMISSED("youth_protection_dismissed"),
  IDLE("idle"),
  MINI_PLAYER("mini_player"),
  BACK_BUTTON("back_button")
}
