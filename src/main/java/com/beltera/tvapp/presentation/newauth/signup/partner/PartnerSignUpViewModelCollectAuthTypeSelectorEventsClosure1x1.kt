/*
 * Forwards each auth type selector event collected from a flow to the sign-up view model's
 * handler, suspending until that handler returns.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorEvent
import kotlinx.coroutines.flow.FlowCollector

class PartnerSignUpViewModelCollectAuthTypeSelectorEventsClosure1x1(
    private val viewModel: PartnerSignUpViewModel
) : FlowCollector<AuthTypeSelectorEvent> {
    override suspend fun emit(value: AuthTypeSelectorEvent) = viewModel.onNewAuthTypeSelectorEvent(value)
}
