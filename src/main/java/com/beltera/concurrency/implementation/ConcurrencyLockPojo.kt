/*
 * Carries the lock response body that Gson fills in: both fields start null and have private
 * setters, so other Kotlin code can only read them. @Keep preserves the class and its getters
 * under shrinking, and equality, hashing and toString cover just these two fields.
 */
package com.beltera.concurrency.implementation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ConcurrencyLockPojo {

    @get:Keep
    @SerializedName("LockId")
    var lockId: String? = null
        private set

    @get:Keep
    @SerializedName("UpdateLockIntervalSeconds")
    var updateIntervalInSeconds: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConcurrencyLockPojo) return false

        if (lockId != other.lockId) return false
        if (updateIntervalInSeconds != other.updateIntervalInSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lockId?.hashCode() ?: 0
        // Combines the two hashes with a multiplier of 31, and a null field contributes 0; for
        // example, when both fields are null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (updateIntervalInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConcurrencyLockPojo(lockId=$lockId, updateIntervalInSeconds=$updateIntervalInSeconds)"
    }


}
