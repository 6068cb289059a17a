/*
 * Enumerates paywall kinds, each paired with a string value.
 */
package com.beltera.tvapp.truedomain.paywall.model

enum class PaywallType(val value: String) {
    DAZN("DAZN"),
    NFL("NFL"),
    /**
     * FREEMIUM's value is OTHER rather than its own name, so code matching on value must use
     * OTHER.
     */
    FREEMIUM("OTHER")
}
