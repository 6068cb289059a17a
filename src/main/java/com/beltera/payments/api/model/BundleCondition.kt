/*
 * Enum with two bundle condition constants, AT_LEAST_1 and NONE.
 */
package com.beltera.payments.api.model

enum class BundleCondition {
    AT_LEAST_1,
    NONE
}
