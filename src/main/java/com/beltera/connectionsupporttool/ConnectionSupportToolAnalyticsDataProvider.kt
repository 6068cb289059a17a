/*
 * Supplies a ConnectionSupportToolAnalyticsData payload; the presenter factory receives one of
 * these.
 */
package com.beltera.connectionsupporttool

interface ConnectionSupportToolAnalyticsDataProvider {
    val connectionSupportToolAnalyticsData: ConnectionSupportToolAnalyticsData
}
