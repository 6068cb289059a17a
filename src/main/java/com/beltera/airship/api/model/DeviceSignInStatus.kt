/*
 * Pairs each device sign-in state with its lowercase string value.
 */
package com.beltera.airship.api.model

enum class DeviceSignInStatus(val value: String) {
    NEVER_SIGNED_IN("never_signed_in"),
    SIGNED_IN("signed_in"),
    SIGNED_OUT("signed_out")
}
