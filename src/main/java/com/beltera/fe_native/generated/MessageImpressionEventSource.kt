/*
 * getValue maps a constant name to its string, e.g. POPUP gives "popup"; unknown names throw.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class MessageImpressionEventSource(private val value: String) : EventEnum {
    POPUP("popup"),
    STICKYBANNER("stickybanner");

    override fun getValue(name: String): String = valueOf(name).value
}
