/*
 * Two-valued purchase outcome returned by the add-on entitlement checks.
 */
package com.beltera.ppv

enum class AddonEntitlementStatus {
    PURCHASED, NOT_PURCHASED
}
