/*
 * Lists six cache invalidation reasons, each paired with a snake_case string kept in enumValue.
 */
package com.beltera.mobile.analytics

enum class CacheInvalidationReason(val enumValue: String){
  APP_UPGRADE("app_upgrade"),
  SIGN_OUT("sign_out"),
  CACHE_TTL_EXCEEDED("cache_ttl_exceeded"),
  COUNTRY_CHANGE("country_change"),
  LANGUAGE_CHANGE("language_change"),
  CACHE_FLAG_DISABLED("cache_flag_disabled")
}
