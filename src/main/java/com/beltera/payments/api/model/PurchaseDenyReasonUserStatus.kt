/*
 * Lists the user statuses a purchase denial can report.
 */
package com.beltera.payments.api.model

enum class PurchaseDenyReasonUserStatus {
    SOFT_CANCELLED,
    ACTIVE_GRACE
}
