/*
 * Answers open-browse questions by forwarding to OpenBrowseApi for guest status and to the feature
 * availability API for whether the logic is enabled.
 */
package com.beltera.tvapp.data.openbrowse.repository

import com.beltera.featureavailability.api.features.OpenBrowseAvailabilityApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.tvapp.truedomain.openbrowse.repository.OpenBrowseRepository
import javax.inject.Inject

class OpenBrowseRemoteRepository @Inject constructor(
    private val openBrowseApi: OpenBrowseApi,
    private val openBrowseAvailabilityApi: OpenBrowseAvailabilityApi
) : OpenBrowseRepository {

    override fun isGuest(): Boolean = openBrowseApi.isGuest()
    /**
     * Reads the availability flag on each call and keeps no copy of it.
     */
    override fun isOpenBrowseAvaialble(): Boolean =
        openBrowseAvailabilityApi.openBrowseAvailability.isLogicEnabled()
}
