/*
 * Addon purchase kinds, each with its lowercase string.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class AddonPurchaseEventType(private val value: String): EventEnum {
    BUNDLE("bundle"),
    REGULAR("regular");

    /**
     * Looks up by name, not by receiver: getValue("REGULAR") returns "regular".
     */
    override fun getValue(name: String): String {
        return AddonPurchaseEventType.valueOf(name).value
    }
}
