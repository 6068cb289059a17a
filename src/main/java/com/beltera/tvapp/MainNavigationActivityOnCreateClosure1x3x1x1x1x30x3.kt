/*
 * Suspend block that asks the freemium paywall view model to update its event id and load data.
 */
package com.beltera.tvapp

import com.beltera.tvapp.signup.openbrowse.freemium.paywall.FreemiumPaywallViewModel

import kotlinx.coroutines.CoroutineScope

class MainNavigationActivityOnCreateClosure1x3x1x1x1x30x3(
    private val viewModel: FreemiumPaywallViewModel,
    private val eventId: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null event id is passed on as an empty string.
        viewModel.updateEventIdAndLoadData(eventId = eventId ?: "")
    }
}
