/*
 * Pairs each user identify property with its snake_case key in value.
 */
package com.beltera.analytics.api.fullstory

enum class FullStoryUserIdentifyProperty(val value: String) {
    COUNTRY_CODE("country_code"),
    LANGUAGE_CODE("language_code"),
    VIEWER_ID("viewer_id"),
    USER_STATUS("user_status"),
}
