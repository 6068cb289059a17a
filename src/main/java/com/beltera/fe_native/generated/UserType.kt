/*
 * User types with their string values; DAZN comes first, so setUserContext picks it up.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class UserType(private val value: String) : EventEnum {
    DAZN("dazn"),
    DAZN2("dazn2"),
    DOCOMO("docomo"),
    /**
     * EMPTY maps to the string "undefined", not to an empty string.
     */
    EMPTY("undefined"),
    SALESFORCE("salesforce");

    override fun getValue(name: String): String {
        return UserType.valueOf(name).value
    }
}
