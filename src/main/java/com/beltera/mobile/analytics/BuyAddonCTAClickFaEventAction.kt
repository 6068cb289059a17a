/*
 * Pairs each of three button clicks with a snake_case string held in enumValue.
 */
package com.beltera.mobile.analytics

enum class BuyAddonCTAClickFaEventAction(val enumValue: String){
  NOT_NOW_CLICK("not_now_click"),
  BUY_CLICK("buy_click"),
  RESTORE_PURCHASE_CLICK("restore_purchase_click")
}
