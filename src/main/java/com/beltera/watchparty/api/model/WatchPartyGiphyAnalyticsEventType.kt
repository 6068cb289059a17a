/*
 * Analytics event kinds for the Giphy drawer being shown or dismissed and a GIF or sticker being
 * sent.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyGiphyAnalyticsEventType {
    GIPHY_DRAWER_PRESENTED,
    GIPHY_DRAWER_DISMISSED,
    GIPHY_GIF_SENT,
    GIPHY_STICKER_SENT;
}
