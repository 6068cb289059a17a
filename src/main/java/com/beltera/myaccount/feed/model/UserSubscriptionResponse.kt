/*
 * Holds one subscription record read from JSON by Gson, which fills each field by reflection using
 * the key in its SerializedName annotation. Setters are private or absent, so callers can only
 * read the parsed values. The private fields are read only by equals, hashCode and toString here.
 * Those three methods cover the same eighteen fields, so two instances compare equal only when
 * every parsed value matches.
 */
package com.beltera.myaccount.feed.model

import com.google.gson.annotations.SerializedName

class UserSubscriptionResponse {

    /**
     * The field: target puts the annotation on the backing field, which is where Gson reads it.
     */
    @field:SerializedName("zipCode")
    private var zipCode: String? = null

    @field:SerializedName("contentPortability")
    private var contentPortability: String? = null

    @field:SerializedName("requestRenewal")
    private var requestRenewal: String? = null

    @field:SerializedName("canCancelKeep")
    private var canCancelKeep: Boolean = false

    @field:SerializedName("paymentMethod")
    var paymentMethod: SubscriptionPaymentMethodPojo? = null
        private set

    /**
     * The JSON key differs from the property name, so this annotation is what maps
     * isCurrentPaymentMethodGiftCode here. Being nullable, it keeps a missing key distinct from
     * false.
     */
    @field:SerializedName("isCurrentPaymentMethodGiftCode")
    var currentPaymentMethodGiftCode: Boolean? = null
        private set

    /**
     * There is no default here. If the response omits id, the field stays null, and reading it
     * (including from equals, hashCode or toString) throws UninitializedPropertyAccessException.
     */
    @field:SerializedName("id")
    lateinit var id: String
        private set

    @field:SerializedName("startDate")
    var startDate: String? = null
        private set

    @field:SerializedName("nextPaymentDate")
    var nextPaymentDate: String? = null
        private set

    /**
     * Same precondition as id: it must arrive in the JSON before equals, hashCode or toString run.
     */
    @field:SerializedName("status")
    lateinit var status: String
        private set

    /**
     * Same precondition as id and status.
     */
    @field:SerializedName("inProgress")
    private lateinit var inProgress: String

    @field:SerializedName("crossGradeCreatedDate")
    private var crossGradeCreatedDate: String? = null

    @field:SerializedName("pauseEndDate")
    private var pauseEndDate: String? = null

    @field:SerializedName("pauseStartDate")
    private var pauseStartDate: String? = null

    @field:SerializedName("pauseWindowEndDate")
    private var pauseWindowEndDate: String? = null

    @field:SerializedName("pauseWindowStartDate")
    private var pauseWindowStartDate: String? = null

    @field:SerializedName("productGroup")
    var productGroup: String? = null
        private set

    @field:SerializedName("activePass")
    var activePass: ActivePassPojo? = null
        private set

    /**
     * Checks identity, then type, then each field in turn, and returns false at the first
     * mismatch. paymentMethod and activePass compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSubscriptionResponse) return false
        if (id != other.id) return false
        if (startDate != other.startDate) return false
        if (nextPaymentDate != other.nextPaymentDate) return false
        if (status != other.status) return false
        if (paymentMethod != other.paymentMethod) return false
        if (activePass != other.activePass) return false
        if (inProgress != other.inProgress) return false
        if (canCancelKeep != other.canCancelKeep) return false
        if (crossGradeCreatedDate != other.crossGradeCreatedDate) return false
        if (pauseEndDate != other.pauseEndDate) return false
        if (pauseStartDate != other.pauseStartDate) return false
        if (pauseWindowEndDate != other.pauseWindowEndDate) return false
        if (pauseWindowStartDate != other.pauseWindowStartDate) return false
        if (zipCode != other.zipCode) return false
        if (contentPortability != other.contentPortability) return false
        if (requestRenewal != other.requestRenewal) return false
        if (currentPaymentMethodGiftCode != other.currentPaymentMethodGiftCode) return false
        if (productGroup != other.productGroup) return false
        return true
    }

    /**
     * Folds the same fields as equals with multiplier 31, where null adds 0 and canCancelKeep adds
     * 1 or 0. For example, an id hash h followed by a null startDate gives 31*h after the second
     * step. Matching the field set of equals keeps equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (nextPaymentDate?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (activePass?.hashCode() ?: 0)
        result = 31 * result + inProgress.hashCode()
        result = 31 * result + (if (canCancelKeep) 1 else 0)
        result = 31 * result + (crossGradeCreatedDate?.hashCode() ?: 0)
        result = 31 * result + (pauseEndDate?.hashCode() ?: 0)
        result = 31 * result + (pauseStartDate?.hashCode() ?: 0)
        result = 31 * result + (pauseWindowEndDate?.hashCode() ?: 0)
        result = 31 * result + (pauseWindowStartDate?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (contentPortability?.hashCode() ?: 0)
        result = 31 * result + (requestRenewal?.hashCode() ?: 0)
        result = 31 * result + (currentPaymentMethodGiftCode?.hashCode() ?: 0)
        result = 31 * result + (productGroup?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, private ones included.
     */
    override fun toString(): String =
        "UserSubscriptionResponse(id=$id, startDate=$startDate, nextPaymentDate=$nextPaymentDate, " +
            "status=$status, paymentMethod=$paymentMethod, activePass=$activePass, inProgress=$inProgress, " +
            "canCancelKeep=$canCancelKeep, crossGradeCreatedDate=$crossGradeCreatedDate, pauseEndDate=$pauseEndDate, " +
            "pauseStartDate=$pauseStartDate, pauseWindowEndDate=$pauseWindowEndDate, pauseWindowStartDate=$pauseWindowStartDate, " +
            "zipCode=$zipCode, contentPortability=$contentPortability, requestRenewal=$requestRenewal, " +
            "currentPaymentMethodGiftCode=$currentPaymentMethodGiftCode, productGroup=$productGroup)"
}
