/*
 * Pairs each device channel tag with its key; COUNTRY and LANGUAGE reuse NamedUserTag's keys.
 */
package com.beltera.airship.api.service

enum class DeviceChannelTag(val value: String) {
    COUNTRY("notification_country_code"),
    LANGUAGE("user_language"),
    SIGNED_IN_STATUS("dazn_signedin_status")
}
