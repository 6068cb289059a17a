package com.beltera.mobile.analytics

/**
 * Outcomes of the timeout screen, where enumValue is each constant's name in lower case.
 */
enum class TimeoutScreenUserInteractionFaEventAction(val enumValue: String) {
    YES_CLICK("yes_click"),
    BACK_CLICK("back_click"),
    TIMEOUT("timeout")
}
