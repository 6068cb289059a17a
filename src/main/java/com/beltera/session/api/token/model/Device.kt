/*
 * Holds the plan's device limit: how many devices the account may register.
 */
package com.beltera.session.api.token.model

data class Device(
    val maxRegisteredDevices: Int
)
