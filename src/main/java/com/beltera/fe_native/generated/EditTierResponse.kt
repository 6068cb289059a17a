/*
 * Edit tier outcomes; getValue("SUCCESS") returns "success" on whichever constant it is called.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class EditTierResponse(private val value: String): EventEnum {
    FAIL("fail"),
    SUCCESS("success");

    override fun getValue(name: String): String {
        return EditTierResponse.valueOf(name).value
    }
}
