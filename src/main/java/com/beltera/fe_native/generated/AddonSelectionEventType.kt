/*
 * Addon selection kinds. This is a separate type from AddonPurchaseEventType, though it has the
 * same values.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class AddonSelectionEventType(private val value: String): EventEnum {
    BUNDLE("bundle"),
    REGULAR("regular");

    override fun getValue(name: String): String {
        return AddonSelectionEventType.valueOf(name).value
    }
}
