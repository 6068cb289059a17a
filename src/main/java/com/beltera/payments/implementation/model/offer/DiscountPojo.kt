/*
 * A discount price read by Gson under "Price", compared with compareTo so that equality agrees
 * with Double.hashCode.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class DiscountPojo {
    /**
     * Stays 0.0 when the JSON has no "Price" key.
     */
    @SerializedName("Price")
    val price: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountPojo) return false

        if (price.compareTo(other.price) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return price.hashCode()
    }

    override fun toString(): String {
        return "DiscountPojo(price=$price)"
    }
}
