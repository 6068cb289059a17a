/*
 * Maps audience-group keys to enum values.
 */
package com.beltera.tppexit

enum class ThreePpAudienceGroup(private val key: String) {
    NONE("none"),
    ONLY_NEW_USERS("only_new_users"),
    ONLY_EXISTING_USERS("only_existing_users"),
    NEW_AND_EXISTING_USERS("new_and_existing_users");

    companion object {
        /**
         * Matching is exact and case-sensitive, so a null or unknown key such as "Only_New_Users"
         * falls back to NONE.
         */
        fun fromKey(key: String?): ThreePpAudienceGroup {
            return values().firstOrNull { it.key == key } ?: NONE
        }
    }
}
