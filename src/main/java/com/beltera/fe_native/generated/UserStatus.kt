/*
 * Account states, each paired with a lowercase string; ACTIVEGRACE comes first, so setUserContext
 * picks it up.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

enum class UserStatus(private val value: String) : EventEnum {
    ACTIVEGRACE("activegrace"),
    ACTIVEPAID("activepaid"),
    ANONYMOUS("anonymous"),
    BLOCKED("blocked"),
    EXPIRED("expired"),
    EXPIREDMARKETING("expiredmarketing"),
    FREETRIAL("freetrial"),
    FROZEN("frozen"),
    PARTIAL("partial"),
    PAUSED("paused");

    /**
     * Looks up by constant name, not by this receiver; an unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    override fun getValue(name: String): String {
        return UserStatus.valueOf(name).value
    }
}
