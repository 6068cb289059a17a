/*
 * An entitlement set read by Gson from camelCase keys: a set id, a list of entitlement ids, an
 * optional content list and optional features. Equals, hashCode and toString cover all four
 * members. Nullable members count as equal when both are null and hash as 0.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

class EntitlementPojo {
    @SerializedName("setId")
    val setId: String
    @SerializedName("entitlementIds")
    val entitlementIds: List<String>
    @SerializedName("content")
    val content: List<String>?
    @SerializedName("features")
    val features: FeaturesPojo?

    constructor(setId: String, entitlementIds: List<String>, content: List<String>?, features: FeaturesPojo?) {
        this.setId = setId
        this.entitlementIds = entitlementIds
        this.content = content
        this.features = features
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntitlementPojo) return false

        if (setId != other.setId) return false
        // List equality depends on order, so the same ids in a different order make two sets
        // unequal.
        if (entitlementIds != other.entitlementIds) return false
        if (content != other.content) return false
        if (features != other.features) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from setId's hash. With h as that hash, an empty entitlementIds list (hash 1) and
        // null content and features, the result is 31*(31*(31*h+1)).
        var result = setId.hashCode()
        result = 31 * result + entitlementIds.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EntitlementPojo(setId=$setId, entitlementIds=$entitlementIds, content=$content, features=$features)"
    }
}
