package com.beltera.payments.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This class represents a collection of products that can be purchased together as a part of some condition
 * @property condition The condition under which the products in the bundle can be purchased
 * @property ppvEntitlementSetIdList The list of entitlement set IDs for PPVs that can be purchased together
 */
@Parcelize
class ProductBundle(
    val condition: BundleCondition,
    val ppvEntitlementSetIdList: List<String>
) : Parcelable {

    /**
     * Entitlement set IDs are compared as an ordered list, so the same IDs in a different order
     * give unequal bundles.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBundle) return false

        if (condition != other.condition) return false
        if (ppvEntitlementSetIdList != other.ppvEntitlementSetIdList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = condition.hashCode()
        result = 31 * result + ppvEntitlementSetIdList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductBundle(condition=$condition, ppvEntitlementSetIdList=$ppvEntitlementSetIdList)"
    }
}
