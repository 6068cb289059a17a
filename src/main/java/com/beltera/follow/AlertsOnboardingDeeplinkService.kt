package com.beltera.follow

import androidx.compose.runtime.internal.StabilityInferred
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.follow.api.AlertsOnboardingDeeplinkApi
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AlertsOnboardingDeeplinkService @Inject constructor(
    private val deepLinkApi: DeepLinkApi
) : AlertsOnboardingDeeplinkApi {

    /**
     * True only when the cached deeplink is an alerts one, as judged by DeepLinkApi.
     */
    override fun wasAppOpenedWithDeeplink() = deepLinkApi.isCachedDeeplinkAlertsDeeplink()
}
