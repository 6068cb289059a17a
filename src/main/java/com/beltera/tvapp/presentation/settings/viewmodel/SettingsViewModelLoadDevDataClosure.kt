package com.beltera.tvapp.presentation.settings.viewmodel

import kotlinx.coroutines.CoroutineScope

// Fills the developer info (guid and user e-mail) only while Marco Polo is active, otherwise clears it.
class SettingsViewModelLoadDevDataClosure(
    private val isMarcoPoloActive: Boolean,
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without Marco Polo, both values are cleared so earlier developer info does not stay
        // visible.
        if (!isMarcoPoloActive) {
            viewModel._guid.value = ""
            viewModel._userEmail.value = ""
            return
        }

        viewModel._guid.value = viewModel.getGuidUseCase()
        viewModel._userEmail.value = viewModel.getUserEmailUseCase()
    }
}
