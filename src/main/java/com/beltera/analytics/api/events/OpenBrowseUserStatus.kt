/*
 * Maps each open-browse user state to the lowercase name held in stateName.
 */
package com.beltera.analytics.api.events

enum class OpenBrowseUserStatus(val stateName: String) {
    AVAILABLE("available"), UNAVAILABLE("unavailable"), ACTIVE("active"), INACTIVE("inactive"), ACTIVE_FTV("active_ftv")
}
