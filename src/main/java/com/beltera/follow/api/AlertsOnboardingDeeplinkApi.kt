/*
 * Exposes one query reporting whether the app launch came through a deeplink.
 */
package com.beltera.follow.api

interface AlertsOnboardingDeeplinkApi {
    fun wasAppOpenedWithDeeplink(): Boolean
}
