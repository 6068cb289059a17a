/*
 * Holds banner placement: whether it stretches across the available width, and which vertical
 * margin dimension applies.
 */
package com.beltera.connectionsupporttool

data class ConnectionToolBannerPositionData(
    val expanded: Boolean,
    val marginType: MarginType,
) {
    enum class MarginType {
        CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL,
        CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL_FULL_SCREEN,
        CONNECTION_BANNER_TABLET_MARGIN_VERTICAL,
    }
}
