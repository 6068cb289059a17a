/*
 * Two interaction actions, each holding its own constant name in lower case as enumValue.
 */
package com.beltera.mobile.analytics

enum class PpvPromotionInteractionFaEventAction(val enumValue: String) {
    BUY_NOW_CLICK("buy_now_click"),
    NOT_NOW_CLICK("not_now_click")
}
