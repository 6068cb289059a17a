/*
 * Maps plan types to the exact strings used for them.
 */
package com.beltera.pricerise.presentation.util

enum class PlanType(val value: String) {
    INSTALLMENT(value = "Instalments"),
    ANNUAL(value = "Annual");

    companion object {
        /**
         * Matching is case-sensitive, so "annual" returns null, not ANNUAL.
         */
        fun byValue(value: String) = values().find { it.value == value }
    }
}
