/*
 * Sealed model of one purchasable product from either the Google Play or the Amazon store. Each
 * subtype passes its store's product id and an optional offer tag up to the shared skuId and
 * offerTag, so callers can read those without knowing the store. Because the class is sealed, a
 * `when` over it needs no else branch.
 */
package com.beltera.payments.api.model

import com.android.billingclient.api.ProductDetails

sealed class ItemToPurchase(
    val skuId: String,
    val offerTag: String?
) {
    /**
     * skuId comes from productDetails.productId, so the id always matches the Play Billing product
     * this wraps.
     */
    data class Google(
        val productDetails: ProductDetails,
        private val tag: String?
    ) : ItemToPurchase(productDetails.productId, offerTag = tag) {
        override fun toString(): String {
            return "Google(" +
                    "productDetails=$productDetails, " +
                    "tag=$tag" +
                    ")"
        }

        /**
         * Equality depends only on productDetails and tag. The inherited skuId and offerTag come
         * from those two, so leaving them out loses nothing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Google) return false
            if (productDetails != other.productDetails) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            var result = productDetails.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Only sku and tag reach the parent. Title, description and billingRate are nullable extras
     * that count only in equality and hashing.
     */
    data class Amazon(
        val title: String?,
        val description: String?,
        val billingRate: String?,
        private val sku: String,
        private val tag: String?
    ) : ItemToPurchase(sku, offerTag = tag) {
        override fun toString(): String {
            return "Amazon(" +
                    "title=$title, " +
                    "description=$description, " +
                    "billingRate=$billingRate, " +
                    "sku=$sku, " +
                    "tag=$tag" +
                    ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Amazon) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (billingRate != other.billingRate) return false
            if (sku != other.sku) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (billingRate?.hashCode() ?: 0)
            result = 31 * result + sku.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }
    }
}
