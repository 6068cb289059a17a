/*
 * Adds nothing to AnalyticsSenderApi; gives the developer-mode capturer a distinct type.
 */
package com.beltera.developer.api

import com.beltera.analytics.api.AnalyticsSenderApi

interface DeveloperModeAnalyticsCapturerApi : AnalyticsSenderApi
