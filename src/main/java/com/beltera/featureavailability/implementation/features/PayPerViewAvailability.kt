/*
 * Decides whether pay-per-view add-ons, sign-up and the promotion prompt are offered, using
 * feature toggles, the open browse state and the user's NFL product status. addonsAvailability is
 * the base result. ppvSignUpAvailability loosens it by treating the OPEN_BROWSE reason as
 * available, and promotionPromptAvailability narrows it by also requiring PPV_PROMPT. Nothing is
 * cached, so every getter re-reads toggles and collaborators on each access.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PayPerViewAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.session.api.token.GetUserNflProductTypeUseCase
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

class PayPerViewAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi,
    private val getUserNflProductTypeUseCase: GetUserNflProductTypeUseCase
) : PayPerViewAvailabilityApi {

    /**
     * Statuses that allow a purchase while open browse is active; any other status, or a null one,
     * blocks it.
     */
    private val eligibleNflProductStatusesForPpv = listOf(
        AuthTokenUserStatus.ACTIVEPAID,
        AuthTokenUserStatus.ACTIVEGRACE,
        AuthTokenUserStatus.FREETRIAL
    )

    // This checks both the addons availability and whether the user is able to sign up for the PPV (in regards to Open Browse)
    override val ppvSignUpAvailability: Availability get() {
        // Copied into a local because a property with a custom getter cannot be smart cast, and
        // the NotAvailable branch needs that cast to call dueTo.
        val addons = addonsAvailability
        return when (addons) {
            Availability.Available -> addons
            is Availability.NotAvailable -> when {
                // Only the OPEN_BROWSE reason is lifted, so sign-up is offered whenever the
                // PPV_ADDONS toggle is visible; the reasonless NotAvailable from a hidden add-on
                // toggle passes through unchanged.
                addons.dueTo(PayPerViewAvailabilityApi.PayPerViewUnavailabilityReason.OPEN_BROWSE) -> Availability.Available
                else -> addons
            }
        }
    }

    override val addonsAvailability: Availability get() {
        val isPpvAddonAvailable = getPpvAddonAvailability().isFeatureVisible()
        return when {
            // With the add-on visible and open browse active, add-ons also need PPV_FOR_NFL
            // enabled and an eligible status; e.g. a FREETRIAL user with PPV_FOR_NFL off gets
            // NotAvailable(OPEN_BROWSE).
            isPpvAddonAvailable && openBrowseApi.isActive() -> {
                val isPpvForNflWithDifferentFlowsEnabled = toAvailability(featureToggleApi.getStatus(FeatureToggle.PPV_FOR_NFL)).isLogicEnabled()

                if (isPpvForNflWithDifferentFlowsEnabled && nflProductStatusEligibleForPpvPurchase()) {
                    Availability.Available
                } else {
                    Availability.NotAvailable(reason = PayPerViewAvailabilityApi.PayPerViewUnavailabilityReason.OPEN_BROWSE)
                }
            }
            isPpvAddonAvailable -> Availability.Available
            else -> Availability.NotAvailable()
        }
    }

    private fun nflProductStatusEligibleForPpvPurchase(): Boolean {
        // A null status is treated as ineligible rather than raising an error.
        val status = getUserNflProductTypeUseCase.execute()
        return status != null && eligibleNflProductStatusesForPpv.contains(status)
    }

    override fun getPpvAddonAvailability() = toAvailability(featureToggleApi.getStatus(FeatureToggle.PPV_ADDONS))

    override val ppvMainEventTimeAvailability get() = toAvailability(featureToggleApi.getStatus(FeatureToggle.SHOW_PPV_MAIN_EVENT_TIME))

    /**
     * PPV_PROMPT is read only when add-ons are available; otherwise the add-ons result is returned
     * with its reason, including OPEN_BROWSE.
     */
    override val promotionPromptAvailability get() = getAvailability {
        toAvailability(featureToggleApi.getStatus(FeatureToggle.PPV_PROMPT))
    }

    /**
     * Runs the additional availability check only when the addons are available,
     * otherwise returns the addons availability itself.
     *
     * @param whenAddonsAvailable the additional availability check when the addons are available
     */
    private fun getAvailability(whenAddonsAvailable: () -> Availability): Availability {
        return when (val addons = addonsAvailability) {
            Availability.Available -> whenAddonsAvailable()
            is Availability.NotAvailable -> addons
        }
    }
}
