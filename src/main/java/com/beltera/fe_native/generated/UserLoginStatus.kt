/*
 * Login states, each carrying the lowercase string that getValue returns for its constant name.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class UserLoginStatus(private val value: String) : EventEnum {
    LOGGEDIN("loggedin"),
    NOTLOGGEDIN("notloggedin");

    override fun getValue(name: String): String {
        return UserLoginStatus.valueOf(name).value
    }
}
