/*
 * Pairs each named-user tag with its key, the same keys DeviceChannelTag uses.
 */
package com.beltera.airship.api.service

enum class NamedUserTag(val value: String) {
    COUNTRY("notification_country_code"),
    LANGUAGE("user_language")
}
