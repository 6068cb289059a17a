/*
 * Maps experiment variant strings to enum values, with NONE as fallback.
 */
package com.beltera.pricerise.presentation.util

enum class VariantType(val value: String) {
    NONE("none"),
    VARIANT("variant"),
    CONTROL("control");

    companion object {
        /**
         * A null or unmatched string such as "Control" yields NONE.
         */
        fun getVariantType(variantValue: String?): VariantType {
            return values().find { it.value == variantValue } ?: NONE
        }
    }
}
