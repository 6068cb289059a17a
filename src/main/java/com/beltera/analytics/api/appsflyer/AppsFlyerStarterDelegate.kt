package com.beltera.analytics.api.appsflyer

/**
   * Delegating variant of [AppsFlyerStarterApi].
   */
interface AppsFlyerStarterDelegate : AppsFlyerStarterApi
