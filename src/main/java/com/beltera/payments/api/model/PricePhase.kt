/*
 * Describes one price phase of a SKU as a parcelable value, derives a decimal price from the
 * stored micros, and compares, hashes and prints instances by all six constructor fields.
 */
package com.beltera.payments.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PricePhase(
    val skuId: String,
    val offerTags: List<String>,
    val formattedPrice: String,
    val billingCycleCount: Int,
    val priceAmountMicros: Long,
    val recurrenceMode: RecurrenceMode
) : Parcelable {
    /**
     * Converts micros to whole currency units by dividing by one million, so 4_990_000 micros
     * gives 4.99f; it is computed on each read and is not stored.
     */
    val promotionalPrice: Float
        get() = priceAmountMicros / 1_000_000f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePhase) return false

        if (skuId != other.skuId) return false
        if (offerTags != other.offerTags) return false
        if (formattedPrice != other.formattedPrice) return false
        if (billingCycleCount != other.billingCycleCount) return false
        if (priceAmountMicros != other.priceAmountMicros) return false
        if (recurrenceMode != other.recurrenceMode) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, so equal phases always hash alike;
     * billingCycleCount is added as the Int itself.
     */
    override fun hashCode(): Int {
        var result = skuId.hashCode()
        result = 31 * result + offerTags.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + billingCycleCount
        result = 31 * result + priceAmountMicros.hashCode()
        result = 31 * result + recurrenceMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "PricePhase(skuId=$skuId, offerTags=$offerTags, formattedPrice=$formattedPrice, billingCycleCount=$billingCycleCount, priceAmountMicros=$priceAmountMicros, recurrenceMode=$recurrenceMode)"
    }
}
