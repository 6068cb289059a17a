/*
 * Each call asks the factory for a new auth type selector view model. That model is bound to the
 * partner view model's coroutine scope and shared event store, with the final flag passed as true.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import androidx.lifecycle.viewModelScope

import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorViewModel

class PartnerSignInViewModelAuthTypeSelectorViewModelClosure2(
    private val authTypeSelectorViewModelFactory: AuthTypeSelectorViewModel.Factory,
    private val model: PartnerSignInViewModel
) : () -> AuthTypeSelectorViewModel {
    override fun invoke(): AuthTypeSelectorViewModel {
        return authTypeSelectorViewModelFactory.create(model.viewModelScope, model.authTypeSelectorEventStore, true)
    }
}
