/*
 * Decides whether the explore button shows and, as a side effect, records the matching open browse
 * analytics status.
 */
package com.beltera.landingpage.presenter

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.events.OpenBrowseUserStatus
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.landingpage.api.usecase.GetExploreButtonVisibilityUseCase
import com.beltera.openbrowse.api.OpenBrowseApi
import javax.inject.Inject

internal class GetExploreButtonVisibilityExecutor @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val openBrowseApi: OpenBrowseApi,
    private val analyticsApi: AnalyticsApi
) : GetExploreButtonVisibilityUseCase {

    override fun execute(): Boolean = getExploreButtonState()

    private fun getExploreButtonState(): Boolean {
        // The button shows only when open browse is Available and its call-to-action is visible;
        // for example, Available with the CTA hidden gives false.
        val isOpenBrowseEnabled = featureAvailabilityApi.openBrowseAvailability is Availability.Available
        val isOpenBrowseCTAVisible = featureAvailabilityApi.isOpenBrowseCTAVisible()
        return when {
            isOpenBrowseEnabled && isOpenBrowseCTAVisible -> {
                // AVAILABLE is recorded only for users not already active in open browse; for
                // active users the property is left untouched here.
                if (!openBrowseApi.isActive()) {
                    analyticsApi.setOpenBrowseUserStatusProperty(OpenBrowseUserStatus.AVAILABLE)
                }
                true
            }
            else -> {
                // Every hidden case records UNAVAILABLE, whether open browse is off or only the
                // CTA is hidden.
                analyticsApi.setOpenBrowseUserStatusProperty(OpenBrowseUserStatus.UNAVAILABLE)
                false
            }
        }
    }

}
