/*
 * Collector of user entitlement updates. It reloads the EPG only when the incoming content
 * entitlements differ from those last stored on the view model.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import com.beltera.session.api.token.model.UserEntitlements

import kotlinx.coroutines.flow.FlowCollector

class TVScheduleV2ViewModelOnStateChangedClosure1x1(private val viewModel: TVScheduleV2ViewModel) :
    FlowCollector<UserEntitlements> {

    override suspend fun emit(userEntitlements: UserEntitlements) {
        if (viewModel.contentEntitlement != userEntitlements.contentEntitlements) {
            viewModel.run {
                // The value is stored before makeEpgCall, so a later emission with equal
                // entitlements is skipped.
                contentEntitlement = userEntitlements.contentEntitlements
                makeEpgCall()
            }
        }
    }
}
