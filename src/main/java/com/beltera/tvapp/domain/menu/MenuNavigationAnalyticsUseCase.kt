/*
 * Reports a TV menu tab selection to analytics. A known tab label also sets the matching screen
 * name, and every label is then sent as a lowercase click event.
 */
package com.beltera.tvapp.domain.menu

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.tvapp.domain.menu.model.MenuItem
import javax.inject.Inject

class MenuNavigationAnalyticsUseCase @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) {

    operator fun invoke(tabLabel: String) {
        when (tabLabel) {
            MenuItem.HOME.menuId -> mobileAnalyticsSender.onRailsScreenNameSet()
            MenuItem.SPORTS.menuId -> mobileAnalyticsSender.onSportsScreenNameSet()
            MenuItem.SCHEDULE.menuId -> mobileAnalyticsSender.onScheduleScreenNameSet()
            MenuItem.SETTINGS.menuId -> mobileAnalyticsSender.onSettingsScreenNameSet()
        }
        // This runs even for labels without a screen branch, such as "Search" or "LiveTv"; "Home"
        // gives "home_click".
        mobileAnalyticsSender.onTvMenuNavigationItemSelected("${tabLabel.lowercase()}_click")
    }

}
