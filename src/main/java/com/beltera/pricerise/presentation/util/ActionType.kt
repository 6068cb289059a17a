/*
 * Maps each price-rise action to the lowercase string value it carries.
 */
package com.beltera.pricerise.presentation.util

enum class ActionType(val value: String) {
    CHANGE_PLAN("change_plan"),
    UMS_V2("ums_v2"),
    ACCEPT("accept"),
    DISMISS("dismiss")
}
