/*
 * Lists three recurrence modes; @Keep protects the enum from code shrinking.
 */
package com.beltera.payments.api.model

import androidx.annotation.Keep

@Keep
enum class RecurrenceMode {
    NON_RECURRING,
    INFINITE_RECURRING,
    FINITE_RECURRING
}
