/*
 * Keeps the current open-browse status in a BehaviorProcessor and derives each boolean check from
 * it. handleUserTokenStatus maps a user token status to an open-browse status, but forces INACTIVE
 * whenever the open-browse feature is not available. setStatus emits only when the value changes,
 * so subscribers see each distinct transition once. Until a first status is set, every read falls
 * back to INACTIVE.
 */
package com.beltera.openbrowse.implementation

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

import javax.inject.Inject
import javax.inject.Provider

class OpenBrowseService @Inject constructor(
        private val featureAvailabilityApiProvider: Provider<FeatureAvailabilityApi>
) : OpenBrowseApi {

    /**
     * Created empty, so it holds no value and subscribers receive nothing until the first
     * setStatus call.
     */
    private val statusProcessor = BehaviorProcessor.create<OpenBrowseStatus>()

    override fun isActive(): Boolean {
        return getStatus() != OpenBrowseStatus.INACTIVE
    }

    override fun isActiveWithFreeToView(): Boolean {
        // Feature availability is read at call time through the provider, not cached.
        return isActive() && featureAvailabilityApiProvider.get().getFreeToViewAvailability() == Availability.Available
    }

    override fun getStatus(): OpenBrowseStatus {
        return statusProcessor.value ?: OpenBrowseStatus.INACTIVE
    }

    override fun setStatus(status: OpenBrowseStatus) {
        // Skips duplicates: setting PARTIAL twice in a row emits only once.
        if (status != statusProcessor.value) statusProcessor.onNext(status)
    }

    override fun observeOnStatusChange(): Flowable<OpenBrowseStatus> {
        // If a subscriber falls behind, only the newest status is kept for it.
        return statusProcessor.onBackpressureLatest()
    }

    override fun handleUserTokenStatus(userStatus: AuthTokenUserStatus) {
        if (!isOpenBrowseAvailable()) {
            setStatus(OpenBrowseStatus.INACTIVE)
            return
        }
        setStatus(
                when (userStatus) {
                    // GUEST is never produced by this mapping; any token status not listed here
                    // maps to INACTIVE.
                    AuthTokenUserStatus.PARTIAL -> OpenBrowseStatus.PARTIAL
                    AuthTokenUserStatus.EXPIRED,
                    AuthTokenUserStatus.EXPIREDMARKETING,
                    AuthTokenUserStatus.FROZEN  -> OpenBrowseStatus.FROZEN
                    AuthTokenUserStatus.PAUSED  -> OpenBrowseStatus.PAUSED
                    else                        -> OpenBrowseStatus.INACTIVE
                }
        )
    }

    override fun isGuest() = getStatus() == OpenBrowseStatus.GUEST

    override fun isOpenBrowseStatusPartialOrFrozenOrPaused(): Boolean {
        return when (getStatus()) {
            OpenBrowseStatus.PARTIAL -> true
            OpenBrowseStatus.FROZEN -> true
            OpenBrowseStatus.PAUSED -> true
            else -> false
        }
    }

    private fun isOpenBrowseAvailable(): Boolean {
        return featureAvailabilityApiProvider.get().openBrowseAvailability == Availability.Available
    }
}
