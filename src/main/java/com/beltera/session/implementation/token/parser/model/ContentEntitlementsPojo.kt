/*
 * Models one entry of the entitlementSets list: an id, a product type, a type string, a list of
 * entitlement names and a nested ContentEntitlementsData under the data key. Gson fills all five,
 * each left null when its key is missing. equals and hashCode cover all five in the same order, so
 * two entries decoded from the same JSON compare equal.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class ContentEntitlementsPojo {

    @SerializedName("data")
    var contentEntitlementsData: ContentEntitlementsData? = null
        private set

    @SerializedName("entitlements")
    var entitlements: List<String>? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("productType")
    var productType: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentEntitlementsPojo) return false

        if (id != other.id) return false
        if (productType != other.productType) return false
        // List equality is by position, so the same names in another order count as different
        // entries.
        if (entitlements != other.entitlements) return false
        if (type != other.type) return false
        if (contentEntitlementsData != other.contentEntitlementsData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // Each step multiplies the running hash by 31 before adding the next field, so field order
        // changes the result.
        result = 31 * result + (contentEntitlementsData?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ContentEntitlementsPojo(id=$id, productType=$productType, entitlements=$entitlements, type=$type, contentEntitlementsData=$contentEntitlementsData)"
    }
}
