/*
 * Holds one boolean that Gson writes as "IsNflWeeklyCrossSell"; equality and hash depend on that
 * value alone.
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

class CustomProperties(@SerializedName("IsNflWeeklyCrossSell") private val isNflWeeklyCrossSell: Boolean) {
    override fun toString(): String = "CustomProperties(isNflWeeklyCrossSell=$isNflWeeklyCrossSell)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomProperties) return false
        return isNflWeeklyCrossSell == other.isNflWeeklyCrossSell
    }

    override fun hashCode(): Int {
        // True hashes to 1 and false to 0, so equal objects always share a hash.
        return if (isNflWeeklyCrossSell) 1 else 0
    }
}
