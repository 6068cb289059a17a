/*
 * Sends a settings item selection event to the mobile analytics sender.
 */
package com.beltera.tvapp.domain.settings.usecase

import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class SettingsAnalyticsUseCase @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) {
    operator fun invoke(itemName: String) {
        // The item name gets a _click suffix, so "account" is sent as "account_click".
        mobileAnalyticsSender.onTvSettingsItemSelected("${itemName}_click")
    }
}
