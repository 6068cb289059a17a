/*
 * Top-level entitlements object: a list of ContentEntitlementsPojo entries and a FeaturesPojo.
 * Equality nests through both types' own equals.
 */
package com.beltera.session.implementation.token.parser.model

import com.google.gson.annotations.SerializedName

class EntitlementsPojo {

    @SerializedName("entitlementSets")
    var entitlementSets: List<ContentEntitlementsPojo>? = null
        private set

    @SerializedName("features")
    var features: FeaturesPojo? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntitlementsPojo) return false

        if (entitlementSets != other.entitlementSets) return false
        if (features != other.features) return false

        return true
    }

    override fun hashCode(): Int {
        // The list hash comes from each entry's hashCode, so it follows the same field rules as
        // ContentEntitlementsPojo.
        var result = entitlementSets?.hashCode() ?: 0
        result = 31 * result + (features?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "EntitlementsPojo(entitlementSets=$entitlementSets, features=$features)"
    }
}
