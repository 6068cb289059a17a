/*
 * getValue maps a constant name to its string, e.g. SUCCESS gives "success"; unknown names throw.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class NflSubscriptionStartResponse(private val value: String) : EventEnum {
    FAIL("fail"),
    SUCCESS("success");

    override fun getValue(name: String): String = valueOf(name).value
}
