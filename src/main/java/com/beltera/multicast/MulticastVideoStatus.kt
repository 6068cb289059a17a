/*
 * Maps the integer status codes returned by SmartLibApi status calls to named states.
 */
package com.beltera.multicast

enum class MulticastVideoStatus(val value: Int) {
    UNKNOWN(-1),
    INACTIVE(0),
    INACTIVE_WAS_ACTIVE(1),
    ACTIVE(2)
}
