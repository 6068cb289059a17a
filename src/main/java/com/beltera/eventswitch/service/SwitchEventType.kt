/*
 * Result of SwitchEventService's two type checks: SINGLE, MULTI or NONE.
 */
package com.beltera.eventswitch.service

enum class SwitchEventType {
    SINGLE,
    MULTI,
    NONE
}
