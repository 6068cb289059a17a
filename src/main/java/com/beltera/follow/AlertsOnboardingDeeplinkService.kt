/*
 * Reports whether the app opened through an alerts deeplink by asking the deep link API for its
 * cached-deeplink check.
 */
package com.beltera.follow

import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.follow.api.AlertsOnboardingDeeplinkApi
import javax.inject.Inject

class AlertsOnboardingDeeplinkService @Inject constructor(
    private val deepLinkApi: DeepLinkApi
) : AlertsOnboardingDeeplinkApi {

    override fun wasAppOpenedWithDeeplink() = deepLinkApi.isCachedDeeplinkAlertsDeeplink()
}
