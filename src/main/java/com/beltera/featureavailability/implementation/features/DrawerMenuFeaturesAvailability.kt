/*
 * Decides availability of drawer-menu entries. The app report needs the user not to be an
 * open-browse guest and the APP_REPORT toggle to be on, with that Boolean converted to an
 * Availability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DrawerMenuFeaturesAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus

import javax.inject.Inject

class DrawerMenuFeaturesAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : DrawerMenuFeaturesAvailabilityApi {

    override fun getAppReportAvailability(): Availability = (isUserNotInOpenBrowseGuestMode() && isAppReportFeatureEnabled()).toAvailability()

    /**
     * Open browse status is read only while open browse is active; when it is inactive, the user
     * counts as not a guest.
     */
    private fun isUserNotInOpenBrowseGuestMode() = !openBrowseApi.isActive() || openBrowseApi.getStatus() != OpenBrowseStatus.GUEST

    /**
     * Returns the raw Boolean toggle status, unlike the other classes, so it can feed the &&
     * above.
     */
    private fun isAppReportFeatureEnabled() = featureToggleApi.getStatus(FeatureToggle.APP_REPORT)
}
