package com.beltera.mobile.analytics

/**
 * Five click actions in the dialog; enumValue is the constant name in lower case, so GO_BACK_CLICK
 * gives go_back_click.
 */
enum class TierChangeDialogInteractionFaEventAction(val enumValue: String) {
    UPGRADE_NOW_CLICK("upgrade_now_click"),
    GET_PREMIUM_CLICK("get_premium_click"),
    NOT_NOW_CLICK("not_now_click"),
    GO_BACK_CLICK("go_back_click"),
    CLOSE_CLICK("close_click")
}
