/*
 * Builds an AuthTypeSelectorViewModel on demand from the given factory, tying it to the sign-up
 * view model's coroutine scope and its selector event store.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import androidx.lifecycle.viewModelScope
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorViewModel

class PartnerSignUpViewModelAuthTypeSelectorViewModelClosure2(
    private val factory: AuthTypeSelectorViewModel.Factory,
    private val viewModel: PartnerSignUpViewModel
) : () -> AuthTypeSelectorViewModel {
    override fun invoke(): AuthTypeSelectorViewModel = factory.create(
        viewModel.viewModelScope,
        viewModel.authTypeSelectorEventStore,
        false
    )
}
