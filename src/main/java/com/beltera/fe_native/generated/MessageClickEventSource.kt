/*
 * getValue maps a constant name to its string, e.g. STICKYBANNER gives "stickybanner"; unknown
 * names throw.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class MessageClickEventSource(private val value: String) : EventEnum {
    POPUP("popup"),
    STICKYBANNER("stickybanner");

    override fun getValue(name: String): String = valueOf(name).value
}
