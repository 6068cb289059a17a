/*
 * Marks the AppsFlyer sender as its own type within the generic analytics sender contract.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.api.AnalyticsSenderApi

interface AppsFlyerAnalyticsSenderApi : AnalyticsSenderApi
