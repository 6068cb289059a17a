/*
 * Click actions for a CTA and a close button; each enumValue equals the constant name in lower
 * case.
 */
package com.beltera.mobile.analytics

enum class SeamlessSwitchingUserInteractionFaEventAction(val enumValue: String) {
    CTA_CLICK("cta_click"),
    CLOSE_CLICK("close_click")
}
