/*
 * Keys for the AnalyticsApi.parameters map, with a single entry.
 */
package com.beltera.analytics.api

enum class AnalyticsParameter { NOTIFICATION_REMINDER_EVENT_ID }
