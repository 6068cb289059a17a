/*
 * Lists the ad lifecycle states that pre-roll and mid-roll status updates take.
 */
package com.beltera.analytics.conviva.api

enum class ConvivaAdsStatus {
    LOADED,
    STARTED,
    ERROR,
    COMPLETED
}
