package com.beltera.mobile.analytics

/**
 * Two dismiss actions, each holding its constant name in lower case as enumValue.
 */
enum class UserMessageActionType(val enumValue: String) {
    DISMISS_CLOSE_BUTTON("dismiss_close_button"),
    DISMISS_NATIVE_BACK_BUTTON("dismiss_native_back_button")
}
