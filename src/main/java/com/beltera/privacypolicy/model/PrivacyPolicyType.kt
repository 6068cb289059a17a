/*
 * Lists the two document kinds and maps a numeric position to one of them.
 */
package com.beltera.privacypolicy.model

enum class PrivacyPolicyType {
    TERMS_AND_CONDITION,
    PRIVACY_POLICY;

    companion object {
        /**
         * Positions 0 and 1 follow declaration order; any other value, including negatives, yields
         * null.
         */
        fun fromInt(position: Int): PrivacyPolicyType? =
            when (position) {
                0 -> TERMS_AND_CONDITION
                1 -> PRIVACY_POLICY
                else -> null
            }
    }
}
