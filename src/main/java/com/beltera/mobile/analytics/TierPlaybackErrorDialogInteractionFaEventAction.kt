package com.beltera.mobile.analytics

/**
 * Click actions in the dialog whose enumValue strings are the constant names in lower case.
 */
enum class TierPlaybackErrorDialogInteractionFaEventAction(val enumValue: String) {
    UPGRADE_CLICK("upgrade_click"),
    MANAGE_DEVICES_CLICK("manage_devices_click"),
    CLOSE_CLICK("close_click")
}
