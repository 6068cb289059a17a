/*
 * Lets an activity report a back press to analytics.
 */
package com.beltera.analytics.api

interface ActivityAnalyticsApi {
    fun onBackPressed()
}
