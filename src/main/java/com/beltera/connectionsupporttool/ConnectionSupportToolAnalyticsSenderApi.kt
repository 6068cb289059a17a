/*
 * Reporting interface with one call each for banner display and banner click.
 */
package com.beltera.connectionsupporttool

interface ConnectionSupportToolAnalyticsSenderApi {
    fun onConnectionSupportBannerShown(data: ConnectionSupportToolAnalyticsData)
    fun onConnectionSupportBannerClicked(data: ConnectionSupportToolAnalyticsData)
}
