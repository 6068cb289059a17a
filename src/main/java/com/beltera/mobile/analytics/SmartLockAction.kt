package com.beltera.mobile.analytics

/**
 * The three stages of a save, each storing its constant name in lower case as enumValue.
 */
enum class SmartLockAction(val enumValue: String) {
    SAVE_STARTED("save_started"),
    SAVE_SUCCEEDED("save_succeeded"),
    SAVE_FAILED("save_failed")
}
