/*
 * Groups product items under a condition string, serialized with the hyphenated keys
 * "bundle-condition" and "product-items".
 */
package com.beltera.payments.implementation.model.checkout

import com.google.gson.annotations.SerializedName

class ProductBundle(
    @SerializedName("bundle-condition") private val bundleCondition: String,
    @SerializedName("product-items") private val productItems: List<ProductItem>
) {
    override fun toString(): String = "ProductBundle(bundleCondition=$bundleCondition, productItems=$productItems)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBundle) return false
        if (bundleCondition != other.bundleCondition) return false
        // List equality goes element by element in order, so bundles with the same items in a
        // different order are unequal.
        if (productItems != other.productItems) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bundleCondition.hashCode()
        result = 31 * result + productItems.hashCode()
        return result
    }
}
