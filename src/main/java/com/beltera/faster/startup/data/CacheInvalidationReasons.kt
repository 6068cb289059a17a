/*
 * Names the reasons cached startup data can be invalidated, each paired with a lowercase tag
 * string.
 */
package com.beltera.faster.startup.data

enum class CacheInvalidationReasons(private val tag: String) {
    APP_UPGRADE("app_upgrade"),
    SIGN_OUT("sign_out"),
    CACHE_TTL_EXCEEDED("cache_ttl_exceeded"),
    LANGUAGE_CHANGE("language_change"),
    COUNTRY_CHANGE("country_change"),
    CACHE_FLAG_DISABLED("cache_flag_disabled")
}
