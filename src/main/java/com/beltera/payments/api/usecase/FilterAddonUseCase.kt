/*
 * Decides which add-ons to show. A remote feature variable is parsed into a list of entitlement
 * set ids, and that list filters the available add-ons. When a specific add-on to be purchased is
 * passed in, only that add-on is returned.
 */
package com.beltera.payments.api.usecase

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.payments.api.model.Addon
import com.beltera.variables.PpvAddonFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class FilterAddonUseCase @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) {

    companion object {
        private const val ALL = "all"
    }

    operator fun invoke(
        availableAddons: List<Addon>,
        addonToBePurchased: Addon?
    ): List<Addon> {
        val entitlementList = entitlementListToShowFromRemote()

        val listRemotelyFiltered = when {
            entitlementList.isEmpty() -> emptyList()
            // Only the first entry is compared with "all", so a parsed list such as all, x also
            // passes every available add-on.
            entitlementList.first().equals(ALL, ignoreCase = true) -> availableAddons
            else -> availableAddons.filter { entitlementList.contains(it.entitlementSetId) }
        }

        return when {
            // A given add-on takes precedence over the remote filter, even when the remote list
            // would exclude it. The remote lookup above still runs first.
            addonToBePurchased != null -> listOf(addonToBePurchased)
            else -> listRemotelyFiltered
        }
    }

    // A missing value means "all"; an empty value means none; otherwise a ["a","b"] style list.
    fun entitlementListToShowFromRemote(): List<String> {
        val value = commonVariableApi
            .getString(
                variable = PpvAddonFeatureVariables.PPV_SHOWN,
                feature = FeaturevisorToggle.PPV_ADDONS
            )
            ?: ALL
        return when {
            value.equals(ALL, ignoreCase = true) -> listOf(ALL)
            // Example: ["a","b"] loses its outer bracket and quote pairs to become a","b, which
            // splits into a and b. A single ["a"] becomes just a.
            value.isNotEmpty() -> value
                .removeSurrounding("[\"", "\"]")
                .split("\",\"")
            else -> emptyList()
        }
    }
}
