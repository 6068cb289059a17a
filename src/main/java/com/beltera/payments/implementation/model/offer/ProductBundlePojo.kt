/*
 * Gson model of a product bundle, made of a bundle condition and its product items, compared and
 * hashed by both values.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class ProductBundlePojo {
    @SerializedName("BundleCondition")
    var condition: BundleConditionPojo? = null
        /**
         * The setter is private and the class never assigns these fields itself, so they stay null
         * unless deserialisation fills them.
         */
        private set
    @SerializedName("ProductItems")
    var bundleProducts: List<ProductPojo>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBundlePojo) return false

        if (condition != other.condition) return false
        if (bundleProducts != other.bundleProducts) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so when both fields are null the result is 31 * 0 + 0 = 0.
        return 31 * (condition?.hashCode() ?: 0) + (bundleProducts?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ProductBundlePojo(condition=$condition, bundleProducts=$bundleProducts)"
    }
}
