package com.beltera.analytics.api.firebase

import com.beltera.analytics.api.AnalyticsSenderApi

/**
 * Interface defining sending analytics events
 */
interface FirebaseAnalyticsSenderApi : AnalyticsSenderApi
