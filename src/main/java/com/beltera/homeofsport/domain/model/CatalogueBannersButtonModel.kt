/*
 * Holds one banner button's text, icons, event and navigation fields plus entitlements, with
 * value-based equality, hashing and a readable string over all nine properties.
 */
package com.beltera.homeofsport.domain.model

/**
 * entitlements is the only var and takes part in equality and hashing, so set it before using the
 * object as a set member or map key.
 */
class CatalogueBannersButtonModel(
    val buttonId: String?,
    val buttonText: String?,
    val eventId: String?,
    val startIcon: String?,
    val endIcon: String?,
    val navigationType: String?,
    val navigationTarget: String?,
    val navigationLink: String?,
    var entitlements: List<String>? = null
) {
    /**
     * Compares field by field in declaration order and stops at the first mismatch; two nulls
     * match, and entitlements lists match only with equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogueBannersButtonModel) return false

        if (buttonId != other.buttonId) return false
        if (buttonText != other.buttonText) return false
        if (eventId != other.eventId) return false
        if (startIcon != other.startIcon) return false
        if (endIcon != other.endIcon) return false
        if (navigationType != other.navigationType) return false
        if (navigationTarget != other.navigationTarget) return false
        if (navigationLink != other.navigationLink) return false
        if (entitlements != other.entitlements) return false

        return true
    }

    /**
     * Folds each field with a multiply-by-31 step, counting null as 0; with only buttonId set,
     * hashing to h, the result is h times 31 to the eighth power, wrapped on Int overflow.
     */
    override fun hashCode(): Int {
        var result = buttonId?.hashCode() ?: 0
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (startIcon?.hashCode() ?: 0)
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationType?.hashCode() ?: 0)
        result = 31 * result + (navigationTarget?.hashCode() ?: 0)
        result = 31 * result + (navigationLink?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CatalogueBannersButtonModel(buttonId=$buttonId, buttonText=$buttonText, eventId=$eventId, startIcon=$startIcon, endIcon=$endIcon, navigationType=$navigationType, navigationTarget=$navigationTarget, navigationLink=$navigationLink, entitlements=$entitlements)"
    }
}
