/*
 * Gson model for a response carrying a single "reset" flag, with value equality on that flag.
 */
package com.beltera.standings.implementation.nflstandings.api.model

import com.google.gson.annotations.SerializedName

class VerifyEmailResponse {

    @SerializedName("reset")
    private var isReset = false

    fun isReset(): Boolean {
        return isReset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyEmailResponse) return false

        return isReset == other.isReset
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so equal objects share a hash code.
        return if (isReset) 1 else 0
    }

    override fun toString(): String {
        return "VerifyEmailResponse(isReset=$isReset)"
    }

}
