package com.beltera.mobile.analytics

/**
 * The kinds of tier change, each with its constant name in lower case as enumValue.
 */
enum class TierChangeKind(val enumValue: String) {
    UPGRADE("upgrade"),
    DOWNGRADE("downgrade"),
    CROSSGRADE("crossgrade")
}
