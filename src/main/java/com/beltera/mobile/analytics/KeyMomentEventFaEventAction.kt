/*
 * Lists twelve key moment event actions, each with a snake_case string in enumValue.
 */
package com.beltera.mobile.analytics

enum class KeyMomentEventFaEventAction(val enumValue: String){
  ON_SUBSCRIBE("on_subscribe"),
  ON_UNSUBSCRIBE("on_unsubscribe"),
  ON_CDN_UPDATE("on_cdn_update"),
  /**
   * These three _FAILED entries mirror the three on_ actions above, one failure entry per action.
   */
  ON_SUBSCRIBE_FAILED("on_subscribe_failed"),
  ON_UNSUBSCRIBE_FAILED("on_unsubscribe_failed"),
  ON_CDN_UPDATE_FAILED("on_cdn_update_failed"),
  /**
   * The remaining six actions all end in _error in both name and string.
   */
  SUBSCRIBE_ERROR("subscribe_error"),
  UPDATE_CDN_ERROR("update_cdn_error"),
  DISCONNECT_ERROR("disconnect_error"),
  OBSERVE_KEY_MOMENTS_ERROR("observe_key_moments_error"),
  ON_UPDATE_KEY_MOMENTS_ERROR("on_update_key_moments_error"),
  ON_SOCKET_MESSAGE_ERROR("on_socket_message_error")
}
