/*
 * Names the tasks that can run as part of a background refresh.
 */
package com.beltera.faster.startup

enum class BackgroundRefreshTask {
    STARTUP,
    RESOURCE_STRINGS,
    FEATUREVISOR,
    USER_PROFILE,
    HOME_RAILS,
    CATEGORY_RAILS,
    NFL_RAILS,
    SECONDARY_NAV_RAIL
}
