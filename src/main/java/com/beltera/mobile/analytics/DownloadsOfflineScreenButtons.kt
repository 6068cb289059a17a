/*
 * Pairs the two offline screen buttons, see downloads and reload, with strings in enumValue.
 */
package com.beltera.mobile.analytics

enum class DownloadsOfflineScreenButtons(val enumValue: String){
  SEE_DOWNLOADS("see_downloads"),
  RELOAD("reload")
}
