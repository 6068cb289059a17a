/*
 * Names the SmartLib logger levels, each paired with its integer code.
 */
package com.beltera.multicast

enum class SmartLibLoggerLevel(val value: Int) {
    DISABLED(-1),
    BASIC(0),
    VERBOSE(1)
}
