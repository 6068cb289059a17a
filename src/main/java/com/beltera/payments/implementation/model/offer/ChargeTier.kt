/*
 * A price in one currency with an optional discount, read by Gson and compared by value.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class ChargeTier {
    @SerializedName("Currency")
    val currency: String
    @SerializedName("Price")
    val price: Double
    @SerializedName("Discount")
    val discount: DiscountPojo?

    constructor(currency: String, price: Double, discount: DiscountPojo?) {
        this.currency = currency
        this.price = price
        this.discount = discount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeTier) return false

        if (currency != other.currency) return false
        // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which stays
        // consistent with hashCode below.
        if (price.compareTo(other.price) != 0) return false
        if (discount != other.discount) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = currency.hashCode()
        // Double.hashCode is derived from the bit pattern, so it agrees with the compareTo test in
        // equals. A null discount adds 0.
        result = 31 * result + price.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChargeTier(currency=$currency, price=$price, discount=$discount)"
    }
}
